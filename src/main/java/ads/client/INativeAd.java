/*
 * Declares remote calls for a native ad's headline and its list of images.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface INativeAd extends IInterface {
    String getHeadline() throws RemoteException;

    List<INativeAdImage> getImages() throws RemoteException;
}
