/*
 * Holds what is needed to create a search ad and implements the three AdBuilderBase hooks.
 * prepareAd logs "search" and returns a NullAd placeholder. buildAd asks the factory's service for
 * the ad with format code 3 and no adapter creator. buildAdWithService calls createSearchAd on the
 * given creator, with the context wrapped by ObjectWrapper and a fixed int.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class SearchAdBuilder extends AdBuilderBase {
    public final AdServiceFactory clientFactory;
    public final Context context;
    public final AdRequestConfig requestConfig;
    public final String adUnitId;

    public SearchAdBuilder(AdServiceFactory adServiceFactory, Context context,
                           AdRequestConfig adRequestConfig, String adUnitId) {
        this.clientFactory = adServiceFactory;
        this.context = context;
        this.requestConfig = adRequestConfig;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object prepareAd() {
        AdServiceFactory.logAdFormat(context, "search");
        return new NullAd();
    }

    @Override
    public final Object buildAd() {
        return AdServiceFactory.getService(clientFactory).createAd(context, requestConfig, adUnitId, null, 3);
    }

    @Override
    public final Object buildAdWithService(IAdManagerCreator adManagerCreator) {
        return adManagerCreator.createSearchAd(ObjectWrapper.wrap(context), requestConfig, adUnitId, 212104000);
    }
}
