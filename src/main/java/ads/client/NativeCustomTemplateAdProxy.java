/*
 * Client handle on a remote custom-template ad, tied to that ad's interface descriptor.
 */
package ads.client;

import android.os.IBinder;

public final class NativeCustomTemplateAdProxy extends RemoteProxy implements INativeCustomTemplateAd {
    public NativeCustomTemplateAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }
}
