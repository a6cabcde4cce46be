package app.proto;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The measurement service that the lifecycle tasks report to.
 */
public interface ActivityLifecycleService {
    void onActivityCreated(IObjectWrapper activity, Bundle savedInstanceState, long timestamp);

    void onActivityStarted(IObjectWrapper activity, long timestamp);
}
