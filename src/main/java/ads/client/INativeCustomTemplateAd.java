package ads.client;

import android.os.IInterface;

/**
 * A custom-template native ad held by the ad service.
 */
public interface INativeCustomTemplateAd extends IInterface {
}
