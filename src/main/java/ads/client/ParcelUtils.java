/*
 * Static helpers that write parcelables, booleans and interfaces to a binder Parcel, and read
 * parcelables back.
 */
package ads.client;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the arguments of binder calls. A parcelable is preceded by an int: 1 when it
 * follows, 0 for null.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Reads the presence int first. A 0 gives null without calling the creator; any other
        // value hands the rest of the parcel to the creator.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        // A null interface is written as a null binder, so the other side reads null.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        writeInterface(parcel, iInterface);
    }
}
