/*
 * Provides asInterface for IMeasurementManager binders. A null binder yields null, a same-process
 * binder yields its local object, and any other binder is wrapped in MeasurementManagerProxy. The
 * constructor is protected, so only subclasses create the stub.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementManagerStub extends BinderStubBase implements IMeasurementManager {

    protected MeasurementManagerStub() {
        super("com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    public static IMeasurementManager asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
        if (queryLocalInterface instanceof IMeasurementManager) {
            return (IMeasurementManager) queryLocalInterface;
        }
        return new MeasurementManagerProxy(iBinder);
    }
}
