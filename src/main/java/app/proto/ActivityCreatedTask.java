/*
 * Queues the activity-created lifecycle callback as a task. The constructor captures the owner's
 * scope, the saved state and the activity. When run, the task looks up the scope's service, fails
 * if it is null, and forwards the wrapped activity, a filtered bundle and the task's timestamp.
 */
package app.proto;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityCreatedTask extends LifecycleTask {
    public final LifecycleContext owner;
    public final Bundle savedState;
    public final Activity activity;

    @Override
    public final void run() {
        Bundle bundle;
        // A null saved state stays null. Otherwise the new bundle gets at most one entry, and none
        // if the stored value is not itself a Bundle.
        if (savedState != null) {
            bundle = new Bundle();
            // Only the screen service entry is passed on.
            if (savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object object = savedState.get("com.google.app_measurement.screen_service");
                if (object instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) object);
                }
            }
        } else {
            bundle = null;
        }
        Preconditions.checkNotNull(ServiceScope.getService(owner.scope)).onActivityCreated(ObjectWrapper.wrap(activity), bundle, timestamp);
    }

    public ActivityCreatedTask(final LifecycleContext owner, final Bundle savedState, final Activity activity) {
        super(owner.scope, true);
        this.owner = owner;
        this.savedState = savedState;
        this.activity = activity;
    }
}
