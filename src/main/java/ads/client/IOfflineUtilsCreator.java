package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Makes the offline-ads helper for a wrapped context (code 1).
 */
public interface IOfflineUtilsCreator extends IInterface {
    IOfflineUtils createOfflineUtils(IObjectWrapper context, IAdapterCreator adapterCreator, int version);
}
