/*
 * Forwards a custom-ad click to the remote listener as call code 1. It sends the ad's binder, or
 * null when there is no ad, followed by the name string.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class CustomClickListenerProxy extends RemoteProxy implements ICustomClickListener {
    public CustomClickListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final void onCustomClick(INativeCustomTemplateAd customTemplateAd, String name) {
        Parcel request = obtainRequest();
        ParcelUtils.writeStrongInterface(request, customTemplateAd);
        request.writeString(name);
        callRemote(1, request);
    }
}
