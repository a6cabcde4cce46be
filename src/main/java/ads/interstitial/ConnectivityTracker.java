package ads.interstitial;

import android.content.Context;

import app.card.CardUtils;

/** The network state that ad screens check; a network callback may report a lost network. */
public class ConnectivityTracker {
    public static final ConnectivityTracker instance = new ConnectivityTracker();
    private static boolean connected = true;

    public static void setConnected(boolean value) {
        connected = value;
    }

    public boolean isConnected(Context context) {
        return connected && isNetworkAvailable(context);
    }

    public boolean isNetworkAvailable(Context context) {
        return CardUtils.isNetworkAvailable(context);
    }
}
