/*
 * Carries two strings through a parcel as safe-parcel fields 1 and 2, which StringPairCreator
 * reads back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

public final class StringPairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();

    public final String stringOne;

    public final String stringTwo;

    public StringPairParcel(String stringOne, String stringTwo) {
        this.stringOne = stringOne;
        this.stringTwo = stringTwo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both strings must be written between beginObjectHeader and finishObjectHeader, which
        // records the object's length from the returned start position.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, stringOne, false);
        ParcelWriter.writeString(parcel, 2, stringTwo, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
