/*
 * Declares a remote call that returns the text of a mute reason.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMuteReasonProvider extends IInterface {
    String getMuteReason() throws RemoteException;
}
