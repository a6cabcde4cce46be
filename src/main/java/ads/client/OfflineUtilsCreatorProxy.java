/*
 * Asks a remote IOfflineUtilsCreator to create an IOfflineUtils through transaction 1 and waits
 * for the reply. The request holds the wrapped object, then the adapter creator, then a fixed int.
 * The reply holds a binder, which becomes null, the local object, or an OfflineUtilsProxy,
 * depending on where it lives.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OfflineUtilsCreatorProxy extends RemoteProxy implements IOfflineUtilsCreator {

    public OfflineUtilsCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final IOfflineUtils createOfflineUtils(IObjectWrapper objectWrapper, IAdapterCreator adapterCreator,
                                                  int version) {
        Parcel request = obtainRequest();
        ParcelUtils.writeStrongInterface(request, objectWrapper);
        ParcelUtils.writeStrongInterface(request, adapterCreator);
        request.writeInt(212104000);
        // The reply is recycled only after the binder has been read and wrapped.
        Parcel reply = callRemoteForReply(1, request);

        IOfflineUtils offlineUtils;
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply gives a null result rather than a proxy.
        if (binder == null) {
            offlineUtils = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            // A binder from this process hands back its own object, so no proxy is needed.
            if (queryLocalInterface instanceof IOfflineUtils) {
                offlineUtils = (IOfflineUtils) queryLocalInterface;
            } else {
                offlineUtils = new OfflineUtilsProxy(binder);
            }
        }
        reply.recycle();
        return offlineUtils;
    }
}
