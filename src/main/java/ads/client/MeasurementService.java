/*
 * Declares the measurement service that MeasurementManagerProxy sends as a strong interface. It
 * covers event logging, both immediate and deferred, with origin, name and Bundle parameters, as
 * well as session start and end. It also covers user properties, consent, default parameters and
 * listener registration, plus getters for identifiers, version, platform and a session timestamp.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;
import java.util.Map;

public interface MeasurementService extends IInterface {
    List queryEntries(String origin, String name);

    void setUserProperties(Bundle bundle);

    void beginSession(String name);

    void logEventWithParams(String origin, String name, Bundle bundle);

    void setConsent(Bundle bundle);

    int getEventCount(String name);

    void logEventDeferred(String origin, String name, Bundle bundle);

    void endSession(String name);

    void setDefaultParams(Bundle bundle);

    void registerListener(String origin, String name, IObjectWrapper objectWrapper);

    Bundle fetchConfig(Bundle bundle);

    String getInstanceId();

    long getSessionTimestamp();

    String getAppId();

    String getOrigin();

    Map getUserProperties(String origin, String name, boolean includeAll);

    void setEventListener(IObjectWrapper objectWrapper, String origin, String name);

    String getPlatform();

    String getVersion();
}
