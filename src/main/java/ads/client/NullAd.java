package ads.client;

/**
 * The placeholder that prepareAd returns in place of an ad manager.
 */
public final class NullAd {
}
