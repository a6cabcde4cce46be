/*
 * Declares what AdLoaderStub dispatches: ad requests, with or without an int, plus three state
 * queries.
 */
package ads.client;

import android.os.IInterface;

public interface IAdLoader extends IInterface {
    void onAdRequest(AdLoadRequest adLoadRequest);

    void onAdRequestWithCode(AdLoadRequest adLoadRequest, int code);

    String getMediationAdapter();

    String getAdUnitId();

    boolean isLoading();
}
