/*
 * Declares the events a mediated rewarded video ad reports, each identifying the ad through an
 * IObjectWrapper: load success or failure, open, close, click, leaving the app, video start and
 * completion, and a reward given as an int.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IRewardedVideoListener extends IInterface {
    void onRewardedAdFailedToLoad(IObjectWrapper objectWrapper, ErrorInfoParcel errorInfoParcel);

    void onRewardedAdLoaded(IObjectWrapper objectWrapper);

    void onRewardedAdOpened(IObjectWrapper objectWrapper);

    void onRewardedAdClosed(IObjectWrapper objectWrapper);

    void onRewardedVideoReward(IObjectWrapper objectWrapper, int reward);

    void onRewardedVideoStarted(IObjectWrapper objectWrapper);

    void onRewardedVideoCompleted(IObjectWrapper objectWrapper);

    void onRewardedAdClicked(IObjectWrapper objectWrapper);

    void onRewardedAdLeftApp(IObjectWrapper objectWrapper);
}
