/*
 * Holds the inputs needed to create an app-open ad and implements the three AdBuilderBase hooks.
 * prepareAd logs the format name "app_open" and returns a NullAd placeholder. buildAd asks the
 * factory's service to create the ad with format code 4. buildAdWithService calls createAppOpenAd
 * on the given creator and passes a fixed int.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class AppOpenAdBuilder extends AdBuilderBase {
    public final AdServiceFactory clientFactory;
    public final Context context;
    public final AdRequestConfig requestConfig;
    public final String adUnitId;
    public final IAdapterCreator adapterCreator;

    public AppOpenAdBuilder(AdServiceFactory adServiceFactory, Context context,
                            AdRequestConfig adRequestConfig, String adUnitId, IAdapterCreator adapterCreator) {
        this.clientFactory = adServiceFactory;
        this.context = context;
        this.requestConfig = adRequestConfig;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object prepareAd() {
        AdServiceFactory.logAdFormat(context, "app_open");
        return new NullAd();
    }

    @Override
    public final Object buildAd() {
        return AdServiceFactory.getService(clientFactory).createAd(context, requestConfig, adUnitId, adapterCreator, 4);
    }

    @Override
    public final Object buildAdWithService(IAdManagerCreator adManagerCreator) {
        // ObjectWrapper.wrap lets the Context cross the binder boundary as an IObjectWrapper.
        return adManagerCreator.createAppOpenAd(ObjectWrapper.wrap(context), requestConfig, adUnitId, adapterCreator, 212104000);
    }
}
