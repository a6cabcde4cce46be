package ads.client;

import android.os.IInterface;

/**
 * The mediation adapter creator (IAdapterCreator); AdapterCreatorStub serves codes 1 to 4.
 */
public interface AdSizeParcel extends IInterface {
    MediationAdapter createAdapter(String className);

    boolean isAdapterAvailable(String className);

    RtbAdapter createRtbAdapter(String className);

    boolean isRtbAdapterAvailable(String className);
}
