/*
 * Answers IMediationInterscrollerAd binder calls by delegating to the subclass. Code 1 returns the
 * wrapped ad as a strong interface, and code 2 returns the readiness flag, each after the
 * no-exception marker. Any other code returns false, leaving it unhandled.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class InterscrollerAdStub extends BinderStubBase implements IInterscrollerAd {
    public InterscrollerAdStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                IObjectWrapper ad = getAd();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, ad);
                return true;
            case 2:
                boolean isReady = isReady();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, isReady);
                return true;
            default:
                return false;
        }
    }
}
