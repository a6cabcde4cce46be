/*
 * Turns an IMediationRewardedVideoAdListener binder into an IRewardedVideoListener. A null binder
 * gives null, a local object is returned without a proxy, and a remote one is wrapped in
 * RewardedVideoListenerProxy. The protected constructor means only subclasses that implement the
 * events create the stub.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RewardedVideoListenerStub extends BinderStubBase implements IRewardedVideoListener {

    protected RewardedVideoListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    public static IRewardedVideoListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        if (queryLocalInterface instanceof IRewardedVideoListener) {
            return (IRewardedVideoListener) queryLocalInterface;
        }
        return new RewardedVideoListenerProxy(iBinder);
    }
}
