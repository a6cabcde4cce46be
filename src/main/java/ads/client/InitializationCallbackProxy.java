/*
 * Sends onInitializationComplete to a remote IInitializationCallback as one-way transaction 1,
 * writing the statuses as a typed list; the caller does not wait for a reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackProxy extends RemoteProxy implements IInitializationCallback {

    public InitializationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final void onInitializationComplete(List<InitializationStatus> statuses) {
        Parcel request = obtainRequest();
        request.writeTypedList(statuses);
        transactOneWay(1, request);
    }
}
