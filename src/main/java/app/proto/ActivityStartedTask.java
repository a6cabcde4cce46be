/*
 * Queues the activity-started callback as a task on the owner's scope. When run, it fetches the
 * scope's service, failing if that is null, and passes the wrapped activity along with the task's
 * timestamp.
 */
package app.proto;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityStartedTask extends LifecycleTask {
    public final LifecycleContext owner;
    public final Activity activity;

    @Override
    public final void run() {
        Preconditions.checkNotNull(ServiceScope.getService(owner.scope)).onActivityStarted(ObjectWrapper.wrap(activity), timestamp);
    }

    public ActivityStartedTask(final LifecycleContext owner, final Activity activity) {
        super(owner.scope, true);
        this.owner = owner;
        this.activity = activity;
    }
}
