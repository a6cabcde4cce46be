// Stand-in for the ad client factory: it hands the builders the local ad service it was given.
package ads.client;

import android.content.Context;
import android.util.Log;

public final class AdServiceFactory {
    public interface AdService {
        Object createAd(Context context, AdRequestConfig requestConfig, String adUnitId, IAdapterCreator adapterCreator, int format);
    }

    public final AdService localService;

    public AdServiceFactory(AdService localService) {
        this.localService = localService;
    }

    public static void logAdFormat(Context context, String format) {
        Log.i("Ads", "Using a placeholder " + format + " ad.");
    }

    public static AdService getService(AdServiceFactory factory) {
        return factory.localService;
    }
}
