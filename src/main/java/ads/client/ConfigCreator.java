/*
 * Rebuilds an AdConfig from a safe-parcel encoding of three int fields with ids 1 to 3.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator<AdConfig> {
    @Override
    public final AdConfig createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        // Reads field headers until the object's end offset. Unknown ids are skipped, absent ids
        // stay 0, and a repeated id keeps its last value. For example, a parcel holding only field
        // 2 with value 5 gives AdConfig(0, 5, 0).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                second = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                third = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Verifies that reading stopped exactly at the end offset taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdConfig(first, second, third);
    }

    @Override
    public final AdConfig[] newArray(int size) {
        return new AdConfig[size];
    }
}
