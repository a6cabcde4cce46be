package ads.client;

import android.os.IInterface;

import ads.response.AdapterResponseInfo;

/**
 * Remote listener for adapter failures, given either an AdError or an AdapterResponse.
 */
public interface AdapterListener extends IInterface {
    void onAdError(AdResponseParcel error);

    void onError(AdapterResponseInfo response);
}
