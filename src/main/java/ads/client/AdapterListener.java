package ads.client;

import android.os.IInterface;

import ads.response.AdError;

/**
 * Remote listener for adapter failures, given either as a parcel or as an AdError.
 */
public interface AdapterListener extends IInterface {
    void onAdError(AdResponseParcel error);

    void onError(AdError response);
}
