/*
 * Declares the callback for a click on a native custom template ad, with a name.
 */
package ads.client;

import android.os.IInterface;

public interface ICustomClickListener extends IInterface {
    void onCustomClick(INativeCustomTemplateAd customTemplateAd, String name);
}
