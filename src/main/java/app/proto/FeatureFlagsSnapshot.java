/*
 * A single method, get, returning the snapshot's boolean value.
 */
package app.proto;

public interface FeatureFlagsSnapshot {
    boolean get();
}
