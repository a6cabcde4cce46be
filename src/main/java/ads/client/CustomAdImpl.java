/*
 * Wraps a remote custom-template ad so the app can hold it as a CustomAd.
 */
package ads.client;

import formats.CustomAd;

public final class CustomAdImpl implements CustomAd {
    public final INativeCustomTemplateAd remoteAd;

    public CustomAdImpl(INativeCustomTemplateAd remoteAd) {
        this.remoteAd = remoteAd;
    }
}
