package ads.client;

import android.os.RemoteException;

/**
 * Holds the callback that an adapter's result is delivered to.
 */
public final class AdapterCallbackBridge {
    public interface Callback {
        void onResult(AdResponseParcel result) throws RemoteException;
    }

    public final Callback callback;

    public AdapterCallbackBridge(Callback callback) {
        this.callback = callback;
    }
}
