package ads.client;

import android.net.Uri;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A native-ad image served from this process, so NativeAdImpl finds it without a proxy.
 */
public abstract class NativeImageStub extends BinderStubBase implements INativeAdImage {
    public NativeImageStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    public abstract IObjectWrapper getDrawable();

    public abstract double getScale();

    public abstract Uri getUri();

    public abstract int getWidth();

    public abstract int getHeight();
}
