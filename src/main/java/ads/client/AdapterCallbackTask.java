/*
 * Hands one adapter result to a bridge's remote callback when run, converting the result to a
 * parcel first.
 */
package ads.client;

import android.os.RemoteException;

import mediation.AdapterResult;

public final class AdapterCallbackTask implements Runnable {
    public final AdapterCallbackBridge bridge;
    public final AdapterResult result;

    public AdapterCallbackTask(AdapterCallbackBridge bridge, AdapterResult result) {
        this.bridge = bridge;
        this.result = result;
    }

    @Override
    public final void run() {
        // A failed remote call is logged and swallowed, so it does not escape into the thread
        // running this task.
        try {
            this.bridge.callback.onResult(ResultConverter.toParcel(this.result));
        } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }
}
