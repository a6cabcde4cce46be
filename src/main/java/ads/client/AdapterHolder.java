/*
 * Holds a custom ad's load and click listeners and hands out callback objects bound to this
 * holder. The callbacks reach the listeners and the cached ad wrapper through the static
 * accessors.
 */
package ads.client;

import formats.CustomAd;

public final class AdapterHolder {
    public final CustomAd.OnLoadedListener loadedListener;
    public final CustomAd.OnClickListener clickListener;
    public CustomAd customAd;

    public AdapterHolder(CustomAd.OnLoadedListener loadedListener, CustomAd.OnClickListener clickListener) {
        this.loadedListener = loadedListener;
        this.clickListener = clickListener;
    }

    /**
     * Synchronized so concurrent callers share one wrapper; the first remoteAd seen is wrapped,
     * and later arguments are ignored.
     */
    public final synchronized CustomAd getCustomAd(INativeCustomTemplateAd remoteAd) {
        if (this.customAd != null) {
            return this.customAd;
        }
        CustomAdImpl created = new CustomAdImpl(remoteAd);
        this.customAd = created;
        return created;
    }

    public final LoadedCallback newLoadedCallback() {
        return new LoadedCallbackImpl(this, null);
    }

    public static CustomAd customAdFor(AdapterHolder holder, INativeCustomTemplateAd remoteAd) {
        return holder.getCustomAd(remoteAd);
    }

    public static CustomAd.OnLoadedListener loadedListenerOf(AdapterHolder holder) {
        return holder.loadedListener;
    }

    public static CustomAd.OnClickListener clickListenerOf(AdapterHolder holder) {
        return holder.clickListener;
    }

    public final ICustomClickListener newClickCallback() {
        // With no click listener there is nothing to notify, so callers get null instead of a
        // callback.
        if (this.clickListener == null) {
            return null;
        }
        return new ClickCallbackImpl(this, null);
    }
}
