package ads.client;

import android.os.IInterface;

/**
 * Told when a custom-template ad has loaded.
 */
public interface LoadedCallback extends IInterface {
    void onCustomAdLoaded(INativeCustomTemplateAd ad);
}
