package ads.client;

import android.os.IInterface;

/**
 * The ad service's information about an ad response.
 */
public interface IResponseInfo extends IInterface {
}
