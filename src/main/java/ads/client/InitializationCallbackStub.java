/*
 * Receives IInitializationCallback calls locally and offers asInterface to get a callback from any
 * binder. Transaction 1 rebuilds the status list with InitializationStatus.CREATOR and passes it
 * to onInitializationComplete. Any other code returns false.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class InitializationCallbackStub extends BinderStubBase implements IInitializationCallback {

    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    public static IInitializationCallback asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        // An object in this process is used directly; a remote binder is wrapped in
        // InitializationCallbackProxy, which writes the typed list this stub reads.
        if (queryLocalInterface instanceof IInitializationCallback) {
            return (IInitializationCallback) queryLocalInterface;
        }
        return new InitializationCallbackProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onInitializationComplete(data.createTypedArrayList(InitializationStatus.CREATOR));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
