/*
 * Tests proxies by pointing them at a fake remote Binder instead of a real service. The fake
 * enforces the expected descriptor, records each transaction's code and flags in seen, writes a
 * no-exception header and hands the data and reply to a per-test Answer. The expected seen lists
 * are read in order: code, flags, whatever the answer read, and for the settings proxy the bytes
 * left unread.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {
    interface Answer {
        void answer(int code, Parcel data, Parcel reply);
    }

    private final List<Object> seen = new ArrayList<>();
    private final IObjectWrapper context = ObjectWrapper.wrap("context");

    // The remote side: checks the token, records code and flags, then lets the answer read and reply.
    private Binder remote(String descriptor, Answer answer) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                seen.addAll(Arrays.asList(code, flags));
                reply.writeNoException();
                answer.answer(code, data, reply);
                return true;
            }
        };
    }

    @Test
    public void initializationCallbackReachesTheStubOneWay() {
        List<List<InitializationStatus>> received = new ArrayList<>();
        InitializationCallbackStub stub = new InitializationCallbackStub() {
            public void onInitializationComplete(List<InitializationStatus> statuses) { received.add(statuses); }
        };
        new InitializationCallbackProxy(stub).onInitializationComplete(Arrays.asList(new InitializationStatus(), new InitializationStatus()));
        // The statuses list made the trip through the proxy and arrives with both entries.
        assertEquals(2, received.get(0).size());
    }

    @Test
    public void mobileAdsSettingsSendsEachCallWithItsArguments() {
        MobileAdsSettingsProxy proxy = new MobileAdsSettingsProxy(remote("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", (code, data, reply) -> {
            if (code == 6) {
                seen.addAll(Arrays.asList(data.readString(), data.readStrongBinder()));
            } else if (code == 9) {
                reply.writeString("21.0");
            } else if (code == 11 || code == 12) {
                seen.add(data.readStrongBinder());
            } else if (code == 13) {
                reply.writeTypedList(Arrays.asList(new InitializationStatus()));
            } else if (code == 14) {
                seen.add(data.readInt());
            }
            // Records the bytes left after the branch's reads; 0 means the proxy wrote only the
            // arguments the branch expects.
            seen.add(data.dataAvail());
        }));
        proxy.start();
        proxy.initialize("app", context);
        assertEquals("21.0", proxy.getVersionString());
        proxy.setAdapterCreator(null);
        proxy.setOnAdapterStatus(new InitializationCallbackProxy(context.asBinder()));
        assertEquals(1, proxy.getAdapters().size());
        proxy.setAppSettings(new AppSettings());
        // Each call adds code, flags 0 and then the values read. start (1) and getVersionString
        // (9) add no arguments, so they add 1,0,0 and 9,0,0. initialize (6) adds a null string and
        // the context binder. setAdapterCreator (11) adds null. setOnAdapterStatus (12) adds the
        // context binder. getAdapters (13) adds nothing. setAppSettings (14) adds the int 1. Each
        // call ends with 0 bytes left.
        assertEquals(Arrays.asList(1, 0, 0, 6, 0, null, context.asBinder(), 0, 9, 0, 0, 11, 0, null, 0,
                12, 0, context.asBinder(), 0, 13, 0, 0, 14, 0, 1, 0), seen);
    }

    @Test
    public void offlineUtilsCreatorReadsTheReturnedBinder() {
        OfflineUtilsStub local = new OfflineUtilsStub() {
            public void isOfflineReady() {}
            public void launchOfflineAd(android.content.Intent intent) {}
            public void onAdInfo(IObjectWrapper wrapper, String clickUrl, String adData) {}
        };
        // A one-element array lets the answer lambda return a different binder on the second call.
        IBinder[] answer = {local};
        OfflineUtilsCreatorProxy proxy = new OfflineUtilsCreatorProxy(remote("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", (code, data, reply) -> {
            seen.addAll(Arrays.asList(data.readStrongBinder(), data.readStrongBinder(), data.readInt()));
            reply.writeStrongBinder(answer[0]);
        }));
        // The reply carries the local stub, so the proxy returns that same object.
        assertSame(local, proxy.createOfflineUtils(context, null, 1));
        // The call is code 1 with flags 0, then the context binder, the null wrapper and the int
        // 212104000, which takes the place of the 1 passed in.
        assertEquals(Arrays.asList(1, 0, context.asBinder(), null, 212104000), seen);
        answer[0] = new Binder();
        // A plain Binder in the reply is wrapped in an OfflineUtilsProxy.
        assertTrue(proxy.createOfflineUtils(context, null, 1) instanceof OfflineUtilsProxy);
    }

    @Test
    public void measurementManagerRegistersOneWay() {
        new MeasurementManagerProxy(remote("com.google.android.gms.ads.measurement.IMeasurementManager",
                (code, data, reply) -> seen.addAll(Arrays.asList(data.readStrongBinder(), data.readStrongBinder()))))
                .registerMeasurementService(context, null);
        // registerMeasurementService uses code 2 with FLAG_ONEWAY, and sends the context binder
        // and a null second argument.
        assertEquals(Arrays.asList(2, IBinder.FLAG_ONEWAY, context.asBinder(), null), seen);
    }
}
