/*
 * Declares a single callback that is handed an AdResponseParcel response.
 */
package ads.client;

import android.os.IInterface;

public interface IAdResponseCallback extends IInterface {
    void onResponse(AdResponseParcel adResponse);
}
