/*
 * An empty Parcelable: writeToParcel writes nothing and the creator reads nothing, so each status
 * in the reported list carries no data of its own. newArray gives back the typed array that the
 * platform asks for.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One adapter's status in the list that initialization reports; it carries no fields here.
 */
public final class InitializationStatus implements Parcelable {
    public static final Parcelable.Creator<InitializationStatus> CREATOR = new Parcelable.Creator<InitializationStatus>() {
        @Override
        public InitializationStatus createFromParcel(Parcel parcel) {
            return new InitializationStatus();
        }

        @Override
        public InitializationStatus[] newArray(int size) {
            return new InitializationStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
