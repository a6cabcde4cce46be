/*
 * Declares a single callback that receives an AdResponseParcel as the response.
 */
package ads.client;

import android.os.IInterface;

public interface IAdRequestCallback extends IInterface {
    void onResponse(AdResponseParcel adResponse);
}
