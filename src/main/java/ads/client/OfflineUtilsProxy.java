/*
 * Client side of the offline-ads helper. Each call builds a request, writes its arguments and
 * sends it with code 1, 2 or 3. None of the calls reads a reply.
 */
package ads.client;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Codes 1 to 3 follow IOfflineUtils' order.
 */
public final class OfflineUtilsProxy extends RemoteProxy implements IOfflineUtils {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void isOfflineReady() {
        callRemote(1, obtainRequest());
    }

    @Override
    public final void launchOfflineAd(Intent intent) {
        Parcel request = obtainRequest();
        // The intent goes as a presence int followed by its contents, so a null intent is sent as
        // 0 alone.
        ParcelUtils.writeParcelable(request, intent);
        callRemote(2, request);
    }

    @Override
    public final void onAdInfo(IObjectWrapper objectWrapper, String clickUrl, String adData) {
        Parcel request = obtainRequest();
        // The wrapper's binder is written first, or null if there is no wrapper, followed by the
        // two strings.
        ParcelUtils.writeStrongInterface(request, objectWrapper);
        request.writeString(clickUrl);
        request.writeString(adData);
        callRemote(3, request);
    }
}
