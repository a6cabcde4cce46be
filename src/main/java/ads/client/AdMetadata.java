package ads.client;

/**
 * Metadata that the ad service reports for a loaded ad.
 */
public final class AdMetadata {
}
