package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An ad request handed to IAdLoader; it carries no fields of its own here.
 */
public final class AdLoadRequest implements Parcelable {
    public static final Parcelable.Creator<AdLoadRequest> CREATOR = new Parcelable.Creator<AdLoadRequest>() {
        @Override
        public AdLoadRequest createFromParcel(Parcel parcel) {
            return new AdLoadRequest();
        }

        @Override
        public AdLoadRequest[] newArray(int size) {
            return new AdLoadRequest[size];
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
