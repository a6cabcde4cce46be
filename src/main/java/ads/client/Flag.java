package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * An ad flag: a key and the default value used when no source holds the key.
 */
public abstract class Flag {
    private final String key;
    private final Object defaultValue;

    protected Flag(int source, String key, Object defaultValue, Object unused) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getKey() {
        return key;
    }

    public final Object getDefaultValue() {
        return defaultValue;
    }

    public abstract Object readFromBundle(Bundle bundle);

    public abstract Object readFromPreferences(SharedPreferences sharedPreferences);

    public abstract Object readFromJson(JSONObject jSONObject);
}
