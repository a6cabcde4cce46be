/*
 * Client side of the adapter creator. Each method writes the class name and calls the remote side
 * with its code: 1 creates an adapter, 2 asks whether an adapter is available, 3 creates an RTB
 * adapter and 4 asks whether one is available. It then reads one value from the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Calls AdapterCreatorStub's codes 1 to 4. An adapter made on the other side comes back as a
 * handle on its binder.
 */
public final class AdapterCreatorProxy extends RemoteProxy implements IAdapterCreator {
    public AdapterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final MediationAdapter createAdapter(String className) {
        IBinder adapter = callForBinder(1, className);
        // A null binder gives null. Otherwise the lambda serves as asBinder, so the adapter is
        // only a handle on the returned binder.
        return adapter == null ? null : () -> adapter;
    }

    @Override
    public final boolean isAdapterAvailable(String className) {
        return callForBoolean(2, className);
    }

    @Override
    public final RtbAdapter createRtbAdapter(String className) {
        IBinder adapter = callForBinder(3, className);
        return adapter == null ? null : () -> adapter;
    }

    @Override
    public final boolean isRtbAdapterAvailable(String className) {
        return callForBoolean(4, className);
    }

    private IBinder callForBinder(int code, String className) {
        Parcel request = obtainRequest();
        request.writeString(className);
        Parcel reply = callRemoteForReply(code, request);
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled once it has been read, which is why the binder is copied out
        // first.
        reply.recycle();
        return binder;
    }

    private boolean callForBoolean(int code, String className) {
        Parcel request = obtainRequest();
        request.writeString(className);
        Parcel reply = callRemoteForReply(code, request);
        // The boolean comes back as an int, and any non-zero value means true.
        boolean value = reply.readInt() != 0;
        reply.recycle();
        return value;
    }
}
