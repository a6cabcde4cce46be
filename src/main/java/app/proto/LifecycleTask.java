package app.proto;

/**
 * A task for the measurement service, stamped with the time it was made.
 */
public abstract class LifecycleTask implements Runnable {
    public final long timestamp;

    public LifecycleTask(ServiceScope scope, boolean timed) {
        timestamp = System.currentTimeMillis();
    }
}
