package app.proto;

/**
 * Holds the measurement service that lifecycle tasks run against.
 */
public final class ServiceScope {
    private final ActivityLifecycleService service;

    public ServiceScope(ActivityLifecycleService service) {
        this.service = service;
    }

    public static ActivityLifecycleService getService(ServiceScope scope) {
        return scope.service;
    }
}
