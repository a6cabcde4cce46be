/*
 * Checks that an IntFlag with key "timeout" and default 5 reads its value from a Bundle, from the
 * ad-flags SharedPreferences and from a JSONObject. Each source falls back to the default when its
 * key is absent.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntFlagTest {
    private final IntFlag flag = new IntFlag(0, "timeout", 5);

    @Test
    public void readsItsValueFromEachSourceElseItsDefault() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("timeout", 8);
        // The bare key is ignored in a Bundle, so the result is still the default; only the
        // prefixed key below is read from a Bundle.
        assertEquals(5, flag.readFromBundle(bundle));
        bundle.putInt("com.google.android.gms.ads.flag.timeout", 9);
        assertEquals(9, flag.readFromBundle(bundle));

        SharedPreferences prefs = AdFlagsPrefs.getAdFlagsPrefs(RuntimeEnvironment.getApplication());
        assertEquals(5, flag.readFromPreferences(prefs));
        // commit writes synchronously, so the next read already sees 10.
        prefs.edit().putInt("timeout", 10).commit();
        assertEquals(10, flag.readFromPreferences(prefs));

        // A JSON object without the key gives the default.
        assertEquals(5, flag.readFromJson(new JSONObject("{\"other\":1}")));
        assertEquals(11, flag.readFromJson(new JSONObject("{\"timeout\":11}")));
    }
}
