package ads.client;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdFlagsPrefs {
    public static final SharedPreferences getAdFlagsPrefs(Context context) {
        // Mode 0 is MODE_PRIVATE, so the file is private to this app.
        return context.getSharedPreferences("google_ads_flags", 0);
    }
}
