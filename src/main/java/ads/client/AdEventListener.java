/*
 * Remote listener interface that reports an ad's load, open, click, leaving the app, close and
 * failure events.
 */
package ads.client;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onAdFailedWithError(AdResponseParcel error);

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(int errorCode);

    void onAdLeftApp();

    void onAdLoaded();

    void onAdOpened();
}
