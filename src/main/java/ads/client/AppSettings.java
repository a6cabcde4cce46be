/*
 * An empty Parcelable: writeToParcel writes nothing and the creator reads nothing, so an instance
 * carries no data across the call. describeContents returns 0, meaning it holds no file
 * descriptors.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's settings sent to the ad service; it carries no fields here.
 */
public final class AppSettings implements Parcelable {
    public static final Parcelable.Creator<AppSettings> CREATOR = new Parcelable.Creator<AppSettings>() {
        @Override
        public AppSettings createFromParcel(Parcel parcel) {
            return new AppSettings();
        }

        @Override
        public AppSettings[] newArray(int size) {
            return new AppSettings[size];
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
