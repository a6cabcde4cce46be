/*
 * Forwards registerMeasurementService to a remote IMeasurementManager as one-way transaction 2, so
 * the call returns without waiting for the remote side.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MeasurementManagerProxy extends RemoteProxy implements IMeasurementManager {
    public MeasurementManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    @Override
    public final void registerMeasurementService(IObjectWrapper objectWrapper,
                                                 MeasurementService measurementService) {
        Parcel request = obtainRequest();
        // The wrapper is written before the service, and the receiving side must read them in this
        // same order.
        ParcelUtils.writeStrongInterface(request, objectWrapper);
        ParcelUtils.writeStrongInterface(request, measurementService);
        transactOneWay(2, request);
    }
}
