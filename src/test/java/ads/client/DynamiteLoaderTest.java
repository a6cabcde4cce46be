/*
 * Checks that DynamiteLoader.load on a creator class it cannot load throws zzcgv carrying the
 * underlying failure as its cause.
 */
package ads.client;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.ads.zzcgv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderTest {
    @Test
    public void wrapsAMissingModuleInItsException() {
        try {
            DynamiteLoader.load(RuntimeEnvironment.getApplication(), "ads.Creator", binder -> binder);
            fail();
        } catch (zzcgv e) {
            assertNotNull(e.getCause());
        }
    }
}
