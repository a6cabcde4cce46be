/*
 * Writes an object of numbered fields with ParcelWriter and reads it back with the Play services
 * SafeParcelReader, showing that both sides agree on the field headers, value lengths and the
 * object envelope. field reads one header and checks its id before the value itself is read.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {

    private static int field(Parcel parcel, int id) {
        int header = readHeader(parcel);
        assertEquals(id, getFieldId(header));
        return header;
    }

    @Test
    public void fieldsReadBackWithTheSafeParcelReader() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Binder binder = new Binder();
        Parcel p = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(p);
        ParcelWriter.writeInt(p, 1, 42);
        ParcelWriter.writeString(p, 2, "text", false);
        // The read-back below goes from field 2 straight to field 4, so a null Float written with
        // null not allowed must leave nothing in the parcel; field 4, written with null allowed,
        // reads back as null.
        ParcelWriter.writeFloatObject(p, 3, null, false);
        ParcelWriter.writeString(p, 4, null, true);
        ParcelWriter.writeBoolean(p, 5, true);
        ParcelWriter.writeLongObject(p, 6, 1L << 40, false);
        ParcelWriter.writeBinder(p, 7, binder, false);
        ParcelWriter.writeParcelable(p, 10, bundle, 0, false);
        // The array holds a null element, which must come back as null in the same slot.
        ParcelWriter.writeParcelableArray(p, 11, new Bundle[] {bundle, null}, 0, false);
        ParcelWriter.finishObjectHeader(p, start);
        // A trailing int after the object checks the length that finishObjectHeader recorded:
        // ensureAtEnd must leave the position right before this -1.
        p.writeInt(-1);

        p.setDataPosition(0);
        int end = validateObjectHeader(p);
        assertEquals(42, readInt(p, field(p, 1)));
        assertEquals("text", createString(p, field(p, 2)));
        assertNull(createString(p, field(p, 4)));
        assertTrue(readBoolean(p, field(p, 5)));
        assertEquals(Long.valueOf(1L << 40), readLongObject(p, field(p, 6)));
        assertSame(binder, readIBinder(p, field(p, 7)));
        assertEquals("v", createParcelable(p, field(p, 10), Bundle.CREATOR).getString("k"));
        Bundle[] array = createTypedArray(p, field(p, 11), Bundle.CREATOR);
        assertEquals("v", array[0].getString("k"));
        assertNull(array[1]);
        ensureAtEnd(p, end);
        assertEquals(-1, p.readInt());
        p.recycle();
    }
}
