/*
 * Rebuilds an AdResponseParcel from a safe-parcel stream. It reads the object header to find where
 * the object ends, then reads tagged fields until that point. Fields may therefore arrive in any
 * order, and unknown ones are skipped. Any field that is absent keeps its default of 0 or null.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads AdResponseParcel's fields 1 to 5 in any order and skips unknown ones.
 */
public final class AdResponseCreator implements Parcelable.Creator<AdResponseParcel> {
    @Override
    public final AdResponseParcel createFromParcel(Parcel parcel) {
        // Gives the end position of this object, and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int errorCode = 0;
        String message = null;
        String domain = null;
        AdResponseParcel cause = null;
        IBinder responseBinder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    errorCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    domain = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // Field 4 is a nested AdResponseParcel read with this same creator, so a chain
                    // of causes is read recursively.
                    cause = SafeParcelReader.createParcelable(parcel, header, AdResponseParcel.CREATOR);
                    break;
                case 5:
                    responseBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the read position does not land exactly on the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdResponseParcel(errorCode, message, domain, cause, responseBinder);
    }

    @Override
    public final AdResponseParcel[] newArray(int size) {
        return new AdResponseParcel[size];
    }
}
