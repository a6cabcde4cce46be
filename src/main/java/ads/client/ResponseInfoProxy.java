/*
 * Client handle on the ad service's remote response info, tied to its interface descriptor.
 */
package ads.client;

import android.os.IBinder;

public final class ResponseInfoProxy extends RemoteProxy implements IResponseInfo {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }
}
