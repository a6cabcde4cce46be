/*
 * Presents an INativeAdImage, local or remote, to the app as a NativeAdImageBase.
 */
package ads.client;

import ads.nativead.NativeAdImageBase;

public final class NativeAdImageWrapper extends NativeAdImageBase {
    public final INativeAdImage image;

    public NativeAdImageWrapper(INativeAdImage image) {
        this.image = image;
    }
}
