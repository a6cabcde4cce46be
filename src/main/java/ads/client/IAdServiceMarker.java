/*
 * Declares no methods of its own; MediaContentProxy and ResponseInfoHolder use it as a type.
 */
package ads.client;

import android.os.IInterface;

public interface IAdServiceMarker extends IInterface {
}
