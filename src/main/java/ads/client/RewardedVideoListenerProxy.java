/*
 * Forwards each rewarded-video event to the remote listener under its own call code. The wrapped
 * ad's binder is always the first argument, and nothing is read back.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Codes 1 to 9 follow IRewardedVideoListener's order; each call sends the wrapped ad first.
 */
public final class RewardedVideoListenerProxy extends RemoteProxy implements IRewardedVideoListener {
    public RewardedVideoListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void onRewardedAdFailedToLoad(IObjectWrapper objectWrapper, ErrorInfoParcel errorInfoParcel) {
        Parcel request = requestFor(objectWrapper);
        // The error info follows the ad as a presence int and then its fields, so a null error is
        // sent as 0 alone.
        ParcelUtils.writeParcelable(request, errorInfoParcel);
        callRemote(1, request);
    }

    @Override
    public final void onRewardedAdLoaded(IObjectWrapper objectWrapper) {
        // Events with no payload send only the ad's binder.
        callRemote(2, requestFor(objectWrapper));
    }

    @Override
    public final void onRewardedAdOpened(IObjectWrapper objectWrapper) {
        callRemote(3, requestFor(objectWrapper));
    }

    @Override
    public final void onRewardedAdClosed(IObjectWrapper objectWrapper) {
        callRemote(4, requestFor(objectWrapper));
    }

    @Override
    public final void onRewardedVideoReward(IObjectWrapper objectWrapper, int reward) {
        Parcel request = requestFor(objectWrapper);
        // The reward amount is an int after the ad. For a reward of 5, the request holds the ad's
        // binder followed by 5.
        request.writeInt(reward);
        callRemote(5, request);
    }

    @Override
    public final void onRewardedVideoStarted(IObjectWrapper objectWrapper) {
        callRemote(6, requestFor(objectWrapper));
    }

    @Override
    public final void onRewardedVideoCompleted(IObjectWrapper objectWrapper) {
        callRemote(7, requestFor(objectWrapper));
    }

    @Override
    public final void onRewardedAdClicked(IObjectWrapper objectWrapper) {
        callRemote(8, requestFor(objectWrapper));
    }

    @Override
    public final void onRewardedAdLeftApp(IObjectWrapper objectWrapper) {
        callRemote(9, requestFor(objectWrapper));
    }

    /**
     * Shared start of every request: it obtains the parcel and writes the wrapper's binder, or
     * null for a null wrapper, so every call's first argument matches.
     */
    private Parcel requestFor(IObjectWrapper objectWrapper) {
        Parcel request = obtainRequest();
        ParcelUtils.writeStrongInterface(request, objectWrapper);
        return request;
    }
}
