package ads.client;

import android.os.IInterface;

/**
 * A mediation adapter made by the adapter creator.
 */
public interface MediationAdapter extends IInterface {
}
