/*
 * Wraps each screen's base context through LocaleContextWrapper and, in onCreate, fills the shared
 * screen and analytics fields that subclasses read.
 */
package app.resources;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.AnalyticsInitializer;
import app.locale.LocaleContextWrapper;

// Base of the app's screens: the screen itself under its usual names, and the preferences.
public class BaseActivity extends AppCompatActivity {
    public Activity context;
    public Activity activity;
    public Activity selfActivity;
    public AnalyticsInitializer preferences;
    public AnalyticsInitializer adUtils;

    @Override
    protected void attachBaseContext(Context base) {
        // The wrapping has to happen here, before the activity first reads its resources.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three names refer to this same activity; they stay null until onCreate runs.
        context = activity = selfActivity = this;
        // Both fields hold the one AnalyticsInitializer instance returned for this activity.
        preferences = adUtils = AnalyticsInitializer.getInstance(this);
    }
}
