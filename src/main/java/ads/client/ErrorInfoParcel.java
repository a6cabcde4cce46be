/*
 * Holds an error message and code that can be sent through a parcel and compared by value. Two
 * instances are equal when their codes match and their messages match, with two null messages
 * counting as a match. hashCode uses the same two fields, so equal objects hash alike.
 * writeToParcel stores the message as field 2 and the code as field 3.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;
import java.util.Objects;

public final class ErrorInfoParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ErrorInfoParcel> CREATOR = new ErrorInfoCreator();

    public final String errorMessage;

    public final int errorCode;

    public ErrorInfoParcel(String errorMessage, int errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ErrorInfoParcel) {
            ErrorInfoParcel errorInfoParcel = (ErrorInfoParcel) obj;
            if (Objects.equals(errorMessage, errorInfoParcel.errorMessage) && errorCode == errorInfoParcel.errorCode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(errorMessage, errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Field numbering starts at 2 here, and these ids must match the ones CREATOR reads.
        ParcelWriter.writeString(parcel, 2, errorMessage, false);
        ParcelWriter.writeInt(parcel, 3, errorCode);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
