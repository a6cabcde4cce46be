package app.proto;

import android.app.Activity;

import dynamic.ObjectWrapperUtil;

public final class ActivityStartedTask extends LifecycleTask {
    public final LifecycleContext owner;
    public final Activity activity;

    @Override
    public final void run() {
        common.Checks.checkNotNull(ServiceScope.getService(owner.scope)).onActivityStarted(ObjectWrapperUtil.wrap(activity), callback);
    }

    public ActivityStartedTask(final LifecycleContext owner, final Activity activity) {
        super(owner.scope, true);
        this.owner = owner;
        this.activity = activity;
    }
}
