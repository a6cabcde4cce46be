/*
 * Gives access to the app-private SharedPreferences file google_ads_flags, which MODE_PRIVATE
 * limits to this app.
 */
package ads.client;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdFlagsPrefs {
    public static final SharedPreferences getAdFlagsPrefs(Context context) {
        return context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
    }
}
