/*
 * Declares offline ad operations: a readiness call, launching from an Intent, and reporting ad
 * info with a click URL and ad data.
 */
package ads.client;

import android.content.Intent;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IOfflineUtils extends IInterface {
    void isOfflineReady();

    void launchOfflineAd(Intent intent);

    void onAdInfo(IObjectWrapper objectWrapper, String clickUrl, String adData);
}
