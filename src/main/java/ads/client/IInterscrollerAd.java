package ads.client;

import android.os.IInterface;

import ads.wrapper.ObjectWrapper;

public interface IInterscrollerAd extends IInterface {
    /**
     * InterscrollerAdStub serves this and isReady as codes 1 and 2.
     */
    ObjectWrapper getAd();

    boolean isReady();
}
