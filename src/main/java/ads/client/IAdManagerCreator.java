/*
 * Each method makes an ad manager of one format from a wrapped context, a request config and an ad
 * unit id. All methods except the search-ad one also take the adapter creator, and every method
 * passes a version number.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Creates an ad manager of each format for a wrapped context.
 */
public interface IAdManagerCreator extends IInterface {
    Object createAppOpenAd(IObjectWrapper context, AdRequestConfig config, String adUnitId, IAdapterCreator adapterCreator, int version);

    Object createBannerAd(IObjectWrapper context, AdRequestConfig config, String adUnitId, IAdapterCreator adapterCreator, int version);

    Object createInterstitialAd(IObjectWrapper context, AdRequestConfig config, String adUnitId, IAdapterCreator adapterCreator, int version);

    Object createSearchAd(IObjectWrapper context, AdRequestConfig config, String adUnitId, int version);
}
