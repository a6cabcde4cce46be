package ads.client;

import android.os.IInterface;

/**
 * The mediation adapter creator; AdapterCreatorStub serves codes 1 to 4.
 */
public interface IAdapterCreator extends IInterface {
    MediationAdapter createAdapter(String className);

    boolean isAdapterAvailable(String className);

    RtbAdapter createRtbAdapter(String className);

    boolean isRtbAdapterAvailable(String className);
}
