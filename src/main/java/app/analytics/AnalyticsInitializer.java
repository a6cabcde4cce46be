/*
 * Keeps one shared instance over a private SharedPreferences file. initialize sets that instance
 * at start-up, and getInstance creates one lazily if initialize has not run. Each setter saves
 * with apply, which writes to disk in the background.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

// The app's preferences: premium flag, language, last touched view, last image path, tablet flag.
public class AnalyticsInitializer {
    public static AnalyticsInitializer instance;
    public final SharedPreferences prefs;

    public AnalyticsInitializer(Context context) {
        prefs = context.getSharedPreferences("card_maker_prefs", Context.MODE_PRIVATE);
    }

    // Called once at app start; records whether the screen is tablet-sized.
    public static void initialize(Context context) {
        instance = new AnalyticsInitializer(context);
        // Keeps only the screen-size bits of screenLayout. LARGE and XLARGE count as tablet, while
        // SMALL and NORMAL do not.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        instance.prefs.edit().putBoolean("tablet", size >= Configuration.SCREENLAYOUT_SIZE_LARGE).apply();
    }

    public static synchronized AnalyticsInitializer getInstance(Context context) {
        // This path skips the tablet check, so isTablet returns whatever value was stored earlier,
        // or false.
        if (instance == null)
            instance = new AnalyticsInitializer(context);
        return instance;
    }

    // There is no billing: nothing in the app sets this flag.
    public boolean isPremium() {
        return prefs.getBoolean("premium", false);
    }

    /**
     * Ad-free status follows the premium flag alone.
     */
    public boolean isAdFree() {
        return isPremium();
    }

    public boolean isTablet() {
        return prefs.getBoolean("tablet", false);
    }

    public int getLanguagePosition() {
        // Defaults to position 0 when no language position has been stored.
        return prefs.getInt("language_position", 0);
    }

    public void setLanguagePosition(int position) {
        prefs.edit().putInt("language_position", position).apply();
    }

    // Null until a language is chosen.
    public String getLanguageCode() {
        return prefs.getString("language_code", null);
    }

    public void setLanguageCode(String code) {
        prefs.edit().putString("language_code", code).apply();
    }

    public String getTouchedName() {
        // Returns an empty string, not null, when nothing has been stored; getImagePath does the
        // same.
        return prefs.getString("touched_name", "");
    }

    public void setTouchedName(String name) {
        prefs.edit().putString("touched_name", name).apply();
    }

    public String getImagePath() {
        return prefs.getString("image_path", "");
    }

    public void setImagePath(String path) {
        prefs.edit().putString("image_path", path).apply();
    }
}
