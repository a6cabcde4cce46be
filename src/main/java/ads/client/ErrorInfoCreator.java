/*
 * Rebuilds an ErrorInfoParcel from a safe-parcel stream by reading tagged fields up to the end
 * that the object header gives. Field 2 is the message and field 3 is the code. A field that is
 * absent stays null or 0.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads ErrorInfoParcel's message (field 2) and code (field 3) and skips unknown fields.
 */
public final class ErrorInfoCreator implements Parcelable.Creator<ErrorInfoParcel> {
    @Override
    public final ErrorInfoParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String errorMessage = null;
        int errorCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                errorMessage = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                errorCode = SafeParcelReader.readInt(parcel, header);
            } else {
                // Any other field id, including 1, is skipped using the length stored in its
                // header.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the read position does not land on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ErrorInfoParcel(errorMessage, errorCode);
    }

    @Override
    public final ErrorInfoParcel[] newArray(int size) {
        return new ErrorInfoParcel[size];
    }
}
