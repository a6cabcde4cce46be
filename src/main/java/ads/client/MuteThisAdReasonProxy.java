/*
 * Asks the remote mute-reason object for its reason with code 1 and no arguments. It reads the
 * string from the reply before recycling it.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class MuteThisAdReasonProxy extends RemoteProxy implements IMuteReasonProvider {
    public MuteThisAdReasonProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getMuteReason() {
        Parcel reply = callRemoteForReply(1, obtainRequest());
        String reason = reply.readString();
        reply.recycle();
        return reason;
    }
}
