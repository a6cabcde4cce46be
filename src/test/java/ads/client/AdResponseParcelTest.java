/*
 * Checks three parcelable ad-response types: each must come back intact through its creator, skip
 * a field id it does not know, and leave unwritten fields at their defaults. It also checks that
 * the error parcel converts into AdError objects with their causes and response info. The read
 * helper writes an object, appends the int 42 and rewinds, so every creator must stop exactly at
 * the object's end. The fields helper wraps hand-written fields in an object header behind an
 * extra field 99, which tests skipping and field order without using any class's writeToParcel.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.response.AdError;
import app.parcel.ParcelWriter;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdResponseParcelTest {
    /**
     * A local response-info implementation built on the stub base with the response-info
     * descriptor, so the conversion test can check that a local object is handed back as is and
     * not wrapped in a proxy.
     */
    static final class LocalInfo extends BinderStubBase implements IResponseInfo {
        LocalInfo() {
            super("com.google.android.gms.ads.internal.client.IResponseInfo");
        }
    }

    // Reads the written object back through the creator, which must stop at the object's end.
    private static <T> T read(Parcelable.Creator<T> creator, Consumer<Parcel> write) {
        Parcel parcel = Parcel.obtain();
        write.accept(parcel);
        // This sentinel follows the object; a creator that reads too few or too many bytes leaves
        // the position elsewhere, and the assert on 42 below fails.
        parcel.writeInt(42);
        // Rewinding is required because writing leaves the position at the end, where the creator
        // would read nothing.
        parcel.setDataPosition(0);
        T value = creator.createFromParcel(parcel);
        assertEquals(42, parcel.readInt());
        return value;
    }

    // An object of the given fields after an unknown field 99.
    private static Consumer<Parcel> fields(Consumer<Parcel> write) {
        return parcel -> {
            // The header start returned here must be passed to finishObjectHeader after all fields
            // are written, so that the object's size can be filled in.
            int start = ParcelWriter.beginObjectHeader(parcel);
            // The unknown id 99 comes before the real fields, so a creator that fails to skip it
            // by its size misreads everything after it.
            ParcelWriter.writeString(parcel, 99, "unknown", false);
            write.accept(parcel);
            ParcelWriter.finishObjectHeader(parcel, start);
        };
    }

    @Test
    public void safeParcelsReadBackThroughTheirCreators() {
        Binder binder = new Binder();
        AdResponseParcel cause = new AdResponseParcel(2, "inner", "d2", new AdResponseParcel(3, "deep", "d3", null, null), null);
        AdResponseParcel error = read(AdResponseParcel.CREATOR, p -> new AdResponseParcel(1, "outer", "d1", cause, binder).writeToParcel(p, 0));
        // The cause chain is two levels deep, and the binder must come back as the same instance
        // it was written as.
        assertEquals(Arrays.asList(1, "outer", "d1", binder, "inner", "deep"), Arrays.asList(error.errorCode, error.message,
                error.domain, error.responseBinder, error.cause.message, error.cause.cause.message));
        ErrorInfoParcel info = new ErrorInfoParcel("no fill", 3);
        assertEquals(info, read(ErrorInfoParcel.CREATOR, p -> info.writeToParcel(p, 0)));
        StringPairParcel pair = read(StringPairParcel.CREATOR, p -> new StringPairParcel("key", "value").writeToParcel(p, 0));
        assertEquals(Arrays.asList("key", "value"), Arrays.asList(pair.stringOne, pair.stringTwo));
    }

    @Test
    public void creatorsSkipUnknownFields() {
        // Only field 1 is written, so the error code must read back as 7 after the unknown field
        // is skipped.
        assertEquals(7, read(AdResponseParcel.CREATOR, fields(p -> ParcelWriter.writeInt(p, 1, 7))).errorCode);
        // Field 3 is written before field 2, so the creator must match fields by id and not by
        // position.
        assertEquals(new ErrorInfoParcel("m", 4), read(ErrorInfoParcel.CREATOR, fields(p -> {
            ParcelWriter.writeInt(p, 3, 4);
            ParcelWriter.writeString(p, 2, "m", false);
        })));
        StringPairParcel pair = read(StringPairParcel.CREATOR, fields(p -> ParcelWriter.writeString(p, 2, "second", false)));
        // Only field 2 is written, so stringOne keeps its default of null.
        assertEquals(Arrays.asList(null, "second"), Arrays.asList(pair.stringOne, pair.stringTwo));
        AdConfig config = read(new ConfigCreator(), fields(p -> {
            ParcelWriter.writeInt(p, 3, 30);
            ParcelWriter.writeInt(p, 1, 10);
        }));
        // Fields 3 and 1 are written, in that order, and field 2 is absent, so the result traces
        // to first 10, second 0 and third 30.
        assertEquals(Arrays.asList(10, 0, 30), Arrays.asList(config.first, config.second, config.third));
    }

    @Test
    public void turnsIntoItsErrorAndResponseInfo() {
        AdResponseParcel cause = new AdResponseParcel(2, "inner", "d2", new AdResponseParcel(3, "deep", "d3", null, null), null);
        LocalInfo local = new LocalInfo();
        AdResponseParcel error = new AdResponseParcel(1, "outer", "d1", cause, local);
        // Both conversions must give the same error and the same one-level cause; the cause's own
        // cause comes out null even though the cause parcel has a deeper cause.
        for (AdError e : new AdError[] {error.toAdError(), error.toLoadAdError()}) {
            assertEquals(Arrays.asList(1, "outer", "d1", 2, "inner", "d2", null),
                    Arrays.asList(e.code, e.message, e.domain, e.cause.code, e.cause.message, e.cause.domain, e.cause.cause));
        }
        // A response binder that is already a local IResponseInfo becomes the response info's
        // source directly.
        assertSame(local, error.toLoadAdError().responseInfo.source);
        Binder remote = new Binder();
        // A plain Binder is not a local IResponseInfo, so it is wrapped in a ResponseInfoProxy
        // over that same binder.
        IResponseInfo proxy = new AdResponseParcel(1, null, null, null, remote).toLoadAdError().responseInfo.source;
        assertTrue(proxy instanceof ResponseInfoProxy);
        assertSame(remote, proxy.asBinder());
        // With no response binder there is no response info at all.
        assertNull(new AdResponseParcel(1, null, null, null, null).toLoadAdError().responseInfo);
    }
}
