package ads.client;

import android.os.IInterface;

import java.util.List;

/**
 * Told the adapters' statuses once initialization completes (one-way, code 1).
 */
public interface IInitializationCallback extends IInterface {
    void onInitializationComplete(List<InitializationStatus> statuses);
}
