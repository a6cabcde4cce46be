/*
 * A callback with one method, onRemoveAds, that takes no arguments and returns nothing.
 */
package app.callbacks;

public interface RemoveAdsListener {
    void onRemoveAds();
}
