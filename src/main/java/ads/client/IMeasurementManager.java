package ads.client;

import android.os.IInterface;

import ads.wrapper.ObjectWrapper;

public interface IMeasurementManager extends IInterface {
    /**
     * MeasurementManagerProxy sends this one-way under code 2, so no result comes back.
     */
    void registerMeasurementService(ObjectWrapper objectWrapper, MeasurementService measurementService);
}
