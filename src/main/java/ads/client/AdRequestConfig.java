package ads.client;

/**
 * The request settings that a builder passes on to the service that makes the ad.
 */
public final class AdRequestConfig {
}
