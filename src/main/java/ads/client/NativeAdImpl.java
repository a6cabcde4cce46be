/*
 * Reads a native ad's headline and images once, in the constructor, and keeps them as plain
 * fields. The headline falls back to an empty string if its remote call fails. Each image binder
 * becomes an INativeAdImage, either local or proxied, and is stored in imageList wrapped in
 * NativeAdImageWrapper.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.nativead.NativeAdBase;
import ads.nativead.NativeAdImageBase;

public final class NativeAdImpl extends NativeAdBase {
    public final List<NativeAdImageBase> imageList = new ArrayList<NativeAdImageBase>();
    public final INativeAd nativeAd;
    public String headline;

    public NativeAdImpl(INativeAd nativeAd) {
        this.nativeAd = nativeAd;
        try {
            headline = nativeAd.getHeadline();
        } catch (RemoteException e) {
            AdLogger.d("", e);
            headline = "";
        }
        try {
            // Images arrive as raw binders; wrap each one in a local or proxy image.
            for (Object next : nativeAd.getImages()) {
                INativeAdImage nativeAdImage = null;
                // Entries that are not IBinder leave nativeAdImage null and are skipped, so
                // imageList can be shorter than the returned list.
                if (next instanceof IBinder) {
                    IBinder imageBinder = (IBinder) next;
                    IInterface queryLocalInterface = imageBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                    if (queryLocalInterface instanceof INativeAdImage) {
                        nativeAdImage = (INativeAdImage) queryLocalInterface;
                    } else {
                        nativeAdImage = new NativeAdImageProxy(imageBinder);
                    }
                }
                if (nativeAdImage != null) {
                    imageList.add(new NativeAdImageWrapper(nativeAdImage));
                }
            }
        } catch (RemoteException e) {
            // A failed getImages call is logged and leaves imageList empty, while the headline
            // already read is kept.
            AdLogger.d("", e);
        }
    }
}
