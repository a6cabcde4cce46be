package formats;

/**
 * A custom-template native ad, with the listeners told when it loads and when an asset is clicked.
 */
public interface CustomAd {
    interface OnLoadedListener {
        void onCustomAdLoaded(CustomAd ad);
    }

    interface OnClickListener {
        void onCustomClick(CustomAd ad, String assetName);
    }
}
