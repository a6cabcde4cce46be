/*
 * Process-wide supplier of a FeatureFlagsSnapshot. The single INSTANCE memoizes one
 * FeatureFlagsSnapshotImpl created at construction, and isEnabled reads a boolean from that
 * snapshot.
 */
package app.proto;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureFlags implements Supplier<FeatureFlagsSnapshot> {

    public final Supplier<FeatureFlagsSnapshot> provider;

    public static boolean isEnabled() {
        return INSTANCE.get().get();
    }

    @Override
    public final FeatureFlagsSnapshot get() {
        return provider.get();
    }

    public FeatureFlags() {
        provider = Suppliers.memoize(Suppliers.ofInstance(new FeatureFlagsSnapshotImpl()));
    }

    public static final FeatureFlags INSTANCE = new FeatureFlags();

}
