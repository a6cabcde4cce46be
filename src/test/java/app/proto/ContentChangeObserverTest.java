/*
 * Registers a ContentChangeObserver on a content URI and checks that a change notification turns
 * the shared ChangeFlag from false to true.
 */
package app.proto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentChangeObserverTest {

    @Test
    public void aChangeSetsTheFlag() {
        // ChangeFlag.get() returns a shared flag, so it is cleared first; the assertFalse below
        // then reflects only this test's observer.
        ChangeFlag.get().set(false);
        Uri uri = Uri.parse("content://flags/values");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        resolver.registerContentObserver(uri, false, new ContentChangeObserver(new Handler(Looper.getMainLooper())));
        assertFalse(ChangeFlag.get().get());
        resolver.notifyChange(uri, null);
        assertTrue(ChangeFlag.get().get());
    }
}
