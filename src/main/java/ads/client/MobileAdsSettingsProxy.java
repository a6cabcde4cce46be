/*
 * Caller-side proxy for the mobile ads settings manager. Each method writes the interface token
 * and its arguments into a request and sends it under a fixed transaction code. Methods that
 * return data read it from the reply and recycle the reply themselves; the others use callRemote,
 * which recycles both parcels.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingsProxy extends RemoteProxy implements MobileAdsSettingManager {
    public MobileAdsSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final List<InitializationStatus> getAdapters() {
        // Codes must match the numbering on the remote stub; code 13 replies with a typed list of
        // adapter statuses.
        Parcel request = obtainRequest();
        Parcel reply = callRemoteForReply(13, request);
        ArrayList<InitializationStatus> adapters = reply.createTypedArrayList(InitializationStatus.CREATOR);
        // callRemoteForReply hands ownership of the reply to this method, so it is recycled once
        // the list is read.
        reply.recycle();
        return adapters;
    }

    @Override
    public final String getVersionString() {
        Parcel request = obtainRequest();
        Parcel reply = callRemoteForReply(9, request);
        String version = reply.readString();
        reply.recycle();
        return version;
    }

    @Override
    public final void initialize(String appId, IObjectWrapper objectWrapper) {
        Parcel request = obtainRequest();
        request.writeString(null);
        ParcelUtils.writeInterface(request, objectWrapper);
        callRemote(6, request);
    }

    @Override
    public final void setAdapterCreator(IAdapterCreator adapterCreator) {
        Parcel request = obtainRequest();
        // Passes the creator's binder so the remote side can call back into it.
        ParcelUtils.writeInterface(request, adapterCreator);
        callRemote(11, request);
    }

    @Override
    public final void setAppSettings(AppSettings appSettings) {
        Parcel request = obtainRequest();
        ParcelUtils.writeParcelable(request, appSettings);
        callRemote(14, request);
    }

    @Override
    public final void setOnAdapterStatus(IInitializationCallback callback) {
        Parcel request = obtainRequest();
        ParcelUtils.writeInterface(request, callback);
        callRemote(12, request);
    }

    @Override
    public final void start() {
        // Sends code 1 with only the interface token as payload.
        callRemote(1, obtainRequest());
    }
}
