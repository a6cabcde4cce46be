/*
 * Fetches the mute reason text once, in the constructor, and keeps it for toString.
 */
package ads.client;

import android.os.RemoteException;

public final class MuteReasonHolder {
    public final IMuteReasonProvider reasonProvider;
    public final String reasonText;

    public MuteReasonHolder(IMuteReasonProvider iMuteReasonProvider) {
        reasonProvider = iMuteReasonProvider;
        String reason = null;
        try {
            reason = reasonProvider.getMuteReason();
        } catch (RemoteException e) {
            // A failed remote call is logged and leaves reasonText null, so toString then returns
            // null.
            AdLogger.d("", e);
        }
        reasonText = reason;
    }

    @Override
    public final String toString() {
        return reasonText;
    }
}
