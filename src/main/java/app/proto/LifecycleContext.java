/*
 * Holds one ServiceScope reference, fixed at construction.
 */
package app.proto;

public final class LifecycleContext {
    public final ServiceScope scope;

    public LifecycleContext(ServiceScope scope) {
        this.scope = scope;
    }
}
