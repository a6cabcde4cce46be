/*
 * Resolves an IOfflineUtils from a binder. A null binder gives null, an object in this process is
 * returned directly, and a remote binder gets an OfflineUtilsProxy. Subclasses implement the
 * offline operations.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OfflineUtilsStub extends BinderStubBase implements IOfflineUtils {

    protected OfflineUtilsStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    public static IOfflineUtils asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
        if (queryLocalInterface instanceof IOfflineUtils) {
            return (IOfflineUtils) queryLocalInterface;
        }
        return new OfflineUtilsProxy(iBinder);
    }
}
