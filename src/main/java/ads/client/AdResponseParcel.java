/*
 * Carries an ad error across a binder call: a code, a message and a domain, an optional nested
 * cause of the same type, and an optional binder for response details. writeToParcel stores these
 * as safe-parcel fields 1 to 5, and CREATOR rebuilds them on the other side. toAdError and
 * toLoadAdError convert it into the public error types.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import ads.response.AdError;
import ads.response.LoadAdError;
import ads.response.ResponseInfo;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

public final class AdResponseParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new AdResponseCreator();

    public final int errorCode;

    public final String message;

    public final String domain;

    /**
     * May be null; the conversions copy only its code, message and domain.
     */
    public AdResponseParcel cause;

    public IBinder responseBinder;

    public AdResponseParcel(int errorCode, String message, String domain, AdResponseParcel cause, IBinder responseBinder) {
        this.errorCode = errorCode;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseBinder = responseBinder;
    }

    public final AdError toAdError() {
        AdError causeError;
        if (cause == null) {
            causeError = null;
        } else {
            // Only the cause's own three fields are copied, so deeper causes are dropped. For
            // example, A caused by B caused by C yields an AdError for A whose cause is B with no
            // further cause.
            causeError = new AdError(cause.errorCode, cause.message, cause.domain);
        }
        return new AdError(errorCode, message, domain, causeError);
    }

    /**
     * Like toAdError, but it also resolves responseBinder into an IResponseInfo.
     */
    public final LoadAdError toLoadAdError() {
        AdError causeError;
        if (cause == null) {
            causeError = null;
        } else {
            causeError = new AdError(cause.errorCode, cause.message, cause.domain);
        }
        IResponseInfo responseInfo = null;

        // A null binder leaves responseInfo null, and that null is handed to
        // ResponseInfo.create as it is.
        if (responseBinder != null) {
            // A binder from this process returns its own IResponseInfo here; a remote binder
            // returns null and is wrapped in a ResponseInfoProxy instead.
            IInterface queryLocalInterface = responseBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof IResponseInfo) {
                responseInfo = (IResponseInfo) queryLocalInterface;
            } else {
                responseInfo = new ResponseInfoProxy(responseBinder);
            }
        }

        return new LoadAdError(errorCode, message, domain, causeError, ResponseInfo.create(responseInfo));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is what finishObjectHeader needs to record the object's
        // length, so every field write must sit between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The field ids 1 to 5 must match the ids CREATOR reads back.
        ParcelWriter.writeInt(parcel, 1, errorCode);
        ParcelWriter.writeString(parcel, 2, message, false);
        ParcelWriter.writeString(parcel, 3, domain, false);
        ParcelWriter.writeParcelable(parcel, 4, cause, flags, false);
        ParcelWriter.writeBinder(parcel, 5, responseBinder, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
