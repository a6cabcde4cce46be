/*
 * Declares one call that registers a MeasurementService together with a wrapped object.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IMeasurementManager extends IInterface {
    void registerMeasurementService(IObjectWrapper objectWrapper, MeasurementService measurementService);
}
