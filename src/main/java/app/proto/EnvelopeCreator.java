/*
 * Parcelable creator that rebuilds an Envelope from a SafeParcelable-format parcel. It reads the
 * object header to find the end position, then loops over field headers, storing each value in a
 * local variable chosen by field id. Finally it hands all eight values to the Envelope
 * constructor.
 */
package app.proto;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EnvelopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields absent from the parcel keep these defaults: zero for the longs, false for the
        // boolean, and null for the strings and the bundle.
        Bundle bundle = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        long eventTimestamp = 0;
        long previousEventTimestamp = 0;
        String packageName = null;
        String eventName = null;
        String eventFeature = null;
        String learningFeature = null;
        boolean enableLearning = false;
        while (in.dataPosition() < end) {
            int mark = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(mark)) {
                case 1:
                    eventTimestamp = SafeParcelReader.readLong(in, mark);
                    break;
                case 2:
                    previousEventTimestamp = SafeParcelReader.readLong(in, mark);
                    break;
                case 3:
                    enableLearning = SafeParcelReader.readBoolean(in, mark);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(in, mark);
                    break;
                case 5:
                    eventName = SafeParcelReader.createString(in, mark);
                    break;
                case 6:
                    eventFeature = SafeParcelReader.createString(in, mark);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(in, mark);
                    break;
                case 8:
                    learningFeature = SafeParcelReader.createString(in, mark);
                    break;
                // Unknown field ids are skipped by their encoded size, so parcels carrying extra
                // fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(in, mark);
            }
        }
        // Fails if reading did not stop exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(in, end);
        // Arguments follow field-id order, 1 through 8.
        return new Envelope(eventTimestamp, previousEventTimestamp, enableLearning, packageName, eventName, eventFeature, bundle, learningFeature);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Envelope[size];
    }
}
