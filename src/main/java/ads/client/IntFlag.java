/*
 * Integer-valued flag read from a bundle, shared preferences or JSON, falling back to its default
 * where the key is absent.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntFlag extends Flag {
    public IntFlag(int source, String key, Integer defaultValue) {
        super(1, key, defaultValue, null);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry the flag prefix, so key "x" is looked up as the prefix followed by x.
        String key = getKey();
        return bundle.containsKey("com.google.android.gms.ads.flag.".concat(key)) ? Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(key))) : getDefaultValue();
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        // The default is unboxed here and in the JSON read, so it must be a non-null Integer.
        return Integer.valueOf(sharedPreferences.getInt(getKey(), (Integer) getDefaultValue()));
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        return Integer.valueOf(jSONObject.optInt(getKey(), ((Integer) getDefaultValue()).intValue()));
    }
}
