/*
 * Receives incoming binder calls for the IAdLoader descriptor and turns each transaction code into
 * a call on the IAdLoader methods a subclass supplies. Codes 1 and 5 read an AdLoadRequest, and
 * code 5 also reads an int after it. Codes 2, 3 and 4 write a result after the no-exception
 * marker. Any other code returns false, reporting the transaction as unhandled.
 */
package ads.client;

import android.os.Parcel;

public abstract class AdLoaderStub extends BinderStubBase implements IAdLoader {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onAdRequest(ParcelUtils.readParcelable(data, AdLoadRequest.CREATOR));
                // Every handled case writes the no-exception marker before any result, which is
                // the order a caller reading the reply expects.
                reply.writeNoException();
                return true;
            case 2:
                String adUnitId = getAdUnitId();
                reply.writeNoException();
                reply.writeString(adUnitId);
                return true;
            case 3:
                boolean isLoading = isLoading();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, isLoading);
                return true;
            case 4:
                String mediationAdapter = getMediationAdapter();
                reply.writeNoException();
                reply.writeString(mediationAdapter);
                return true;
            case 5:
                // The request is read before the int, matching the parcel layout; swapping the two
                // reads would misparse the data.
                onAdRequestWithCode(ParcelUtils.readParcelable(data, AdLoadRequest.CREATOR), data.readInt());
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
