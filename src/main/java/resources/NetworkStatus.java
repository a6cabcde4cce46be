/*
 * Exposes connectivity as LiveData. On becoming active, it sets the value from
 * CardUtils.isNetworkAvailable and registers a callback for networks with internet capability;
 * that callback posts true or false as such networks appear and go. On becoming inactive, it
 * unregisters the callback.
 */
package resources;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;

import app.card.CardUtils;

/**
 * Connection state as LiveData: the current state when first observed, then each network gained
 * or lost.
 */
public class NetworkStatus extends LiveData<Boolean> {
    private final Context context;
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // postValue is needed because these callbacks arrive on a framework thread, not the
            // main thread.
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            // Losing any one matching network posts false, even if another network is still up.
            postValue(false);
        }
    };

    public NetworkStatus(Context context) {
        this.context = context.getApplicationContext();
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        // setValue is allowed here because onActive runs on the main thread.
        setValue(CardUtils.isNetworkAvailable(context));
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
