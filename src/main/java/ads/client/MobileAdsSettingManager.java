/*
 * The ad service's settings calls. They initialize and start the service; give it the app
 * settings, the adapter creator and a status callback; and read back the adapter statuses and the
 * version string.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * The ad service's settings; MobileAdsSettingsProxy calls it remotely.
 */
public interface MobileAdsSettingManager extends IInterface {
    List<InitializationStatus> getAdapters();

    String getVersionString();

    void initialize(String appId, IObjectWrapper context);

    void setAdapterCreator(IAdapterCreator adapterCreator);

    void setAppSettings(AppSettings appSettings);

    void setOnAdapterStatus(IInitializationCallback callback);

    void start();
}
