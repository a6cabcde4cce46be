package app.proto;

/**
 * The flag's value when the snapshot is taken: off, as nothing overrides it.
 */
public final class FeatureFlagsSnapshotImpl implements FeatureFlagsSnapshot {
    @Override
    public boolean get() {
        return false;
    }
}
