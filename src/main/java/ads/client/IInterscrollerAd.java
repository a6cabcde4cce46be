/*
 * Declares access to a wrapped ad object and whether it is ready.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IInterscrollerAd extends IInterface {
    IObjectWrapper getAd();

    boolean isReady();
}
