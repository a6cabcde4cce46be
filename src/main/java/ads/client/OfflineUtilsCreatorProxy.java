package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OfflineUtilsCreatorProxy extends RemoteProxy implements IOfflineUtilsCreator {

    public OfflineUtilsCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    /**
     * Synchronous call with code 1. The reply holds one binder.
     */
    @Override
    public final IOfflineUtils createOfflineUtils(IObjectWrapper objectWrapper, IAdapterCreator adapterCreator,
                                                  int version) {
        Parcel newParcel = obtainRequest();
        ParcelUtils.writeStrongInterface(newParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(newParcel, adapterCreator);
        newParcel.writeInt(212104000);
        // From here on, newParcel holds the reply. It is recycled only after the binder has been
        // read and wrapped.
        newParcel = callRemoteForReply(1, newParcel);

        IOfflineUtils iOfflineUtilsProxy;
        IBinder strongBinder = newParcel.readStrongBinder();
        // A null binder gives a null result rather than an exception.
        if (strongBinder == null) {
            iOfflineUtilsProxy = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            // A same-process object is returned directly; otherwise the binder is wrapped in an
            // OfflineUtilsProxy.
            if (queryLocalInterface instanceof IOfflineUtils) {
                iOfflineUtilsProxy = (IOfflineUtils) queryLocalInterface;
            } else {
                iOfflineUtilsProxy = new OfflineUtilsProxy(strongBinder);
            }
        }
        newParcel.recycle();
        return iOfflineUtilsProxy;
    }
}
