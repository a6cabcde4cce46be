/*
 * Bridges the IOnCustomClickListener binder interface in both directions. asInterface turns a
 * binder into an ICustomClickListener, and dispatchTransaction unpacks incoming call 1 into
 * onCustomClick. That call carries the clicked ad as a binder followed by a string, which becomes
 * onCustomClick's name argument.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomClickListenerStub extends BinderStubBase implements ICustomClickListener {

    public CustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    public static ICustomClickListener asInterface(IBinder iBinder) {
        // A null binder yields a null listener rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        // A same-process binder returns its local object, so calls skip marshalling; otherwise a
        // CustomClickListenerProxy forwards calls over the binder.
        if (queryLocalInterface instanceof ICustomClickListener) {
            return (ICustomClickListener) queryLocalInterface;
        }
        return new CustomClickListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                IBinder adBinder = data.readStrongBinder();
                INativeCustomTemplateAd customTemplateAd;
                // A null ad binder is passed on as a null ad, not rejected.
                if (adBinder == null) {
                    customTemplateAd = null;
                } else {
                    IInterface queryLocalInterface = adBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                    customTemplateAd = queryLocalInterface instanceof INativeCustomTemplateAd
                            ? (INativeCustomTemplateAd) queryLocalInterface
                            : new NativeCustomTemplateAdProxy(adBinder);
                }
                // The string must be read after the binder to match the parcel layout.
                onCustomClick(customTemplateAd, data.readString());
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
