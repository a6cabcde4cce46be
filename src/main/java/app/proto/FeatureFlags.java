package app.proto;

public final class FeatureFlags implements Provider<FeatureFlagsSnapshot> {

    public final Provider<FeatureFlagsSnapshot> provider;

    public static boolean isEnabled() {
        return INSTANCE.get().get();
    }

    @Override
    public final FeatureFlagsSnapshot get() {
        return provider.get();
    }

    public FeatureFlags() {
        Provider source = Providers.ofInstance(new FeatureFlagsSnapshotImpl());
        provider = Providers.memoize(source);
    }

    public static final FeatureFlags INSTANCE = new FeatureFlags();

}
