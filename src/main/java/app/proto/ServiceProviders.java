package app.proto;

/**
 * The overrides a ServiceContext may provide.
 */
public final class ServiceProviders {
}
