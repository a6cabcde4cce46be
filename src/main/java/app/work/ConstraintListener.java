package app.work;

/**
 * Told the state of a tracked constraint when it is first read and whenever it changes.
 */
public interface ConstraintListener<T> {
    void onStateChanged(T state);
}
