/*
 * Checks that FeatureFlags.INSTANCE hands back the same snapshot object on each get, and that
 * isEnabled reports that snapshot's value.
 */
package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FeatureFlagsTest {

    @Test
    public void answersItsMemoisedSnapshot() {
        FeatureFlagsSnapshot snapshot = FeatureFlags.INSTANCE.get();
        assertSame(snapshot, FeatureFlags.INSTANCE.get());
        assertEquals(snapshot.get(), FeatureFlags.isEnabled());
    }
}
