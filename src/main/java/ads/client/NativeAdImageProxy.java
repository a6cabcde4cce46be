/*
 * Client handle on a remote native-ad image, tied to the image's interface descriptor.
 */
package ads.client;

import android.os.IBinder;

public final class NativeAdImageProxy extends RemoteProxy implements INativeAdImage {
    public NativeAdImageProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }
}
