/*
 * Tests binder stubs, which map transaction codes to abstract methods, and the proxies that turn
 * calls into transactions on them. Each test subclasses a stub anonymously and records the
 * arguments it receives in the shared calls list, then checks the replies and that list. The call
 * helper drives a stub directly with raw ints, while the proxy tests go through the typed proxy
 * classes, so both directions of marshalling are covered.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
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
public class BinderStubBaseTest {
    private final List<Object> calls = new ArrayList<>();

    // The stub's reply to code with the token and the ints, or null when it answers false.
    private static Parcel call(Binder stub, int code, int... ints) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        for (int i : ints) data.writeInt(i);
        Parcel reply = Parcel.obtain();
        if (!stub.transact(code, data, reply, 0)) return null;
        reply.readException();
        return reply;
    }

    @Test
    public void adLoaderStubAnswersEachCodeAndRefusesUnknownOnes() throws Exception {
        AdLoaderStub stub = new AdLoaderStub() {
            public void onAdRequest(AdLoadRequest request) { calls.add(request); }
            public void onAdRequestWithCode(AdLoadRequest request, int code) { calls.addAll(Arrays.asList(request, code)); }
            public String getMediationAdapter() { return "adapter"; }
            public String getAdUnitId() { return "unit"; }
            public boolean isLoading() { return true; }
        };
        call(stub, 1, 1); // 1: a request follows (it has no fields)
        assertTrue(calls.get(0) instanceof AdLoadRequest);
        // Codes 2 to 4 return the ad unit id, the loading state and the adapter name; the boolean
        // true arrives as the int 1.
        assertEquals("unit", call(stub, 2).readString());
        assertEquals(1, call(stub, 3).readInt());
        assertEquals("adapter", call(stub, 4).readString());
        call(stub, 5, 0, 7); // no request, then the int
        // The list holds the request from code 1, then the null request and the int 7 recorded by
        // code 5.
        assertEquals(Arrays.asList(calls.get(0), null, 7), calls);
        // Code 6 has no handler, so transact returns false and the helper gives null.
        assertNull(call(stub, 6));
    }

    @Test
    public void adapterCreatorStubServesItsProxy() {
        Binder adapter = new Binder();
        AdapterCreatorStub stub = new AdapterCreatorStub() {
            public MediationAdapter createAdapter(String name) { calls.add(name); return () -> adapter; }
            public boolean isAdapterAvailable(String name) { return name.equals("a"); }
            public RtbAdapter createRtbAdapter(String name) { calls.add(name); return null; }
            public boolean isRtbAdapterAvailable(String name) { return name.equals("r"); }
        };
        // The proxy wraps the stub itself as its binder, so every call goes through transact and
        // the stub's dispatch.
        IAdapterCreator proxy = new AdapterCreatorProxy(stub);
        // The adapter is returned as a lambda whose binder is the Binder above, and the same
        // binder comes out on the proxy side.
        assertSame(adapter, proxy.createAdapter("x").asBinder());
        assertTrue(proxy.isAdapterAvailable("a"));
        // A null RTB adapter is sent and received as null.
        assertNull(proxy.createRtbAdapter("y"));
        // The name "a" is accepted only as a regular adapter, so the RTB check through the proxy
        // must say false.
        assertFalse(proxy.isRtbAdapterAvailable("a"));
        assertEquals(Arrays.asList("x", "y"), calls);
    }

    @Test
    public void interscrollerAndClickStubsAnswerTheirCodes() throws Exception {
        IObjectWrapper ad = ObjectWrapper.wrap("ad");
        InterscrollerAdStub interscroller = new InterscrollerAdStub() {
            public IObjectWrapper getAd() { return ad; }
            public boolean isReady() { return false; }
        };
        // The returned wrapper crosses as its binder, so the reply holds the same binder as
        // ad.asBinder().
        assertSame(ad.asBinder(), call(interscroller, 1).readStrongBinder());
        // The false from isReady is written as the int 0.
        assertEquals(0, call(interscroller, 2).readInt());

        CustomClickListenerStub click = new CustomClickListenerStub() {
            public void onCustomClick(INativeCustomTemplateAd customAd, String name) { calls.addAll(Arrays.asList(customAd, name)); }
        };
        Binder remoteAd = new Binder();
        // The custom ad is a lambda whose binder is a plain Binder; the stub side receives it as a
        // NativeCustomTemplateAdProxy over that binder.
        new CustomClickListenerProxy(click).onCustomClick(() -> remoteAd, "headline");
        // A null custom ad arrives at the stub as null, and the name still arrives.
        new CustomClickListenerProxy(click).onCustomClick(null, "body");
        assertSame(remoteAd, ((NativeCustomTemplateAdProxy) calls.get(0)).asBinder());
        assertEquals(Arrays.asList(calls.get(0), "headline", null, "body"), calls);
    }

    @Test
    public void asInterfaceFindsTheLocalStubElseMakesAProxy() {
        MuteThisAdReasonStub stub = new MuteThisAdReasonStub() {
            public String getMuteReason() { return "seen"; }
        };
        // asInterface returns the local stub itself, wraps a plain Binder in a proxy, and maps
        // null to null.
        assertSame(stub, MuteThisAdReasonStub.asInterface(stub));
        assertTrue(MuteThisAdReasonStub.asInterface(new Binder()) instanceof MuteThisAdReasonProxy);
        assertNull(MuteThisAdReasonStub.asInterface(null));
    }
}
