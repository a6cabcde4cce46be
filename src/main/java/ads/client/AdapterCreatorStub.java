/*
 * Receiving side of the adapter-creator binder interface. It decodes incoming transactions into
 * calls on abstract creation and availability methods that subclasses implement. asInterface gives
 * callers either the same-process object or a proxy for a remote one.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdapterCreatorStub extends BinderStubBase implements IAdapterCreator {
    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    public static IAdapterCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from this process hands back its local object, so calls skip parceling;
        // otherwise a proxy forwards them across processes.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (queryLocalInterface instanceof IAdapterCreator) {
            return (IAdapterCreator) queryLocalInterface;
        }
        return new AdapterCreatorProxy(iBinder);
    }

    /**
     * Codes 1 to 4 each read one string argument; codes 1 and 3 reply with an interface, and 2 and
     * 4 reply with a boolean. Any other code returns false as unhandled.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            MediationAdapter adapter = createAdapter(data.readString());
            // The no-exception header goes before the result because the caller reads the
            // exception slot first, as RemoteProxy does with readException.
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, adapter);
        } else if (code == 2) {
            boolean available = isAdapterAvailable(data.readString());
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, available);
        } else if (code == 3) {
            RtbAdapter rtbAdapter = createRtbAdapter(data.readString());
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, rtbAdapter);
        } else if (code != 4) {
            return false;
        } else {
            boolean rtbAvailable = isRtbAdapterAvailable(data.readString());
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, rtbAvailable);
        }
        return true;
    }
}
