/*
 * Binds a remote binder to the IMediaContent descriptor but adds no calls of its own.
 */
package ads.client;

import android.os.IBinder;

public final class MediaContentProxy extends RemoteProxy implements IAdServiceMarker {
    public MediaContentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }
}
