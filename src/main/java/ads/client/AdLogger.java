/*
 * Sends debug and error messages, each with its throwable, to the Android log under the tag "Ads".
 */
package ads.client;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void d(String message, Throwable thrown) {
        Log.d("Ads", message, thrown);
    }

    public static void error(String message, Throwable thrown) {
        Log.e("Ads", message, thrown);
    }
}
