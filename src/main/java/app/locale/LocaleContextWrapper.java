package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import app.analytics.AnalyticsInitializer;

// Gives a context in the language saved in Settings, or the context itself when none is saved.
public class LocaleContextWrapper {
    public static Context wrap(Context base) {
        String code = AnalyticsInitializer.getInstance(base).getLanguageCode();
        if (code == null)
            return base;
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }
}
