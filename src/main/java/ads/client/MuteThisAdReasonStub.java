/*
 * Converts an IMuteThisAdReason binder into an IMuteReasonProvider. A null binder stays null, a
 * local object is returned as is, and a remote binder is wrapped in MuteThisAdReasonProxy.
 * Subclasses supply the actual mute reason.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MuteThisAdReasonStub extends BinderStubBase implements IMuteReasonProvider {

    protected MuteThisAdReasonStub() {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    public static IMuteReasonProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (queryLocalInterface instanceof IMuteReasonProvider) {
            return (IMuteReasonProvider) queryLocalInterface;
        }
        return new MuteThisAdReasonProxy(iBinder);
    }
}
