package ads.client;

import android.os.IInterface;

/**
 * An image of a native ad; NativeImageStub serves it in this process.
 */
public interface INativeAdImage extends IInterface {
}
