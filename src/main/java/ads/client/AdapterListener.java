package ads.client;

import android.os.IInterface;

/**
 * Remote listener for adapter failures, given either an AdError or an AdapterResponse.
 */
public interface AdapterListener extends IInterface {
    void onAdError(AdError error);

    void onError(AdapterResponse response);
}
