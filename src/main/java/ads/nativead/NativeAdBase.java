package ads.nativead;

/**
 * A native ad as the app sees it.
 */
public abstract class NativeAdBase {
}
