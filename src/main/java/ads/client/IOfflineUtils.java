package ads.client;

import android.content.Intent;
import android.os.IInterface;

import ads.wrapper.ObjectWrapper;

/**
 * Obtained from IOfflineUtilsCreator. OfflineUtilsStub and OfflineUtilsProxy implement it.
 */
public interface IOfflineUtils extends IInterface {
    void isOfflineReady();

    void launchOfflineAd(Intent intent);

    void onAdInfo(ObjectWrapper objectWrapper, String clickUrl, String adData);
}
