/*
 * Declares the callbacks through which an ad reports its lifecycle: load results and errors,
 * opening, closing, clicks, impressions, leaving the app, video start and end, swipe gestures and
 * loading of native custom templates. Errors arrive in several forms, from a bare code to a full
 * AdResponseParcel or ErrorInfoParcel.
 */
package ads.client;

import android.os.IInterface;

public interface IAdEventListener extends IInterface {
    void onAdError(int code);

    void onAdErrorWithMessage(int code, String message);

    void onAdMetadata(AdMetadata adMetadata);

    void onAdResponseFailed(AdResponseParcel adResponseParcel);

    void onAdRequestError(String message, String responseInfo);

    void onAdValidation();

    void onAdVisible(AdResponseParcel adResponseParcel);

    void onAdLoadedCode(int code);

    void onAdClicked(String url);

    void onAdOpened();

    void onAdClosed();

    void onAdImpression();

    void onAdLoadSuccess();

    void onAdLeftApp();

    void onAdReady();

    void onAdDismissed();

    void onAdFailedToLoadInfo(ErrorInfoParcel errorInfoParcel);

    void onNativeCustomTemplateLoaded(INativeCustomTemplateAd customTemplateAd, String templateId);

    void onVideoStart();

    void onVideoEnd();

    void onAdSwipeGesture();
}
