package ads.client;

import android.os.IInterface;

import ads.wrapper.ObjectWrapper;

/**
 * Every callback takes the wrapped ad as its first argument, so one listener can tell several ads
 * apart.
 */
public interface IRewardedVideoListener extends IInterface {
    void onRewardedAdFailedToLoad(ObjectWrapper objectWrapper, ErrorInfoParcel errorInfoParcel);

    void onRewardedAdLoaded(ObjectWrapper objectWrapper);

    void onRewardedAdOpened(ObjectWrapper objectWrapper);

    void onRewardedAdClosed(ObjectWrapper objectWrapper);

    void onRewardedVideoReward(ObjectWrapper objectWrapper, int reward);

    void onRewardedVideoStarted(ObjectWrapper objectWrapper);

    void onRewardedVideoCompleted(ObjectWrapper objectWrapper);

    void onRewardedAdClicked(ObjectWrapper objectWrapper);

    void onRewardedAdLeftApp(ObjectWrapper objectWrapper);
}
