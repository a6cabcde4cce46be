package ads.client;

import android.os.IInterface;

/**
 * A real-time-bidding adapter made by the adapter creator.
 */
public interface RtbAdapter extends IInterface {
}
