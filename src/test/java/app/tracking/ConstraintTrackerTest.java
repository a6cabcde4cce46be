/*
 * Checks the listener lifecycle of ConstraintTracker using a subclass that counts start and stop
 * calls. Tracking starts with the first listener, and each new listener is given the current
 * state. A state change reaches each listener once, and tracking stops when the last listener
 * leaves.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.work.ConstraintListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackerTest {

    private int starts;
    private int stops;

    @Test
    public void tracksWhileItHasListenersAndPassesOnChanges() {
        ConstraintTracker<String> tracker = new ConstraintTracker<String>(
                RuntimeEnvironment.getApplication(), new WorkManagerTaskExecutor(Runnable::run)) {
            @Override
            public String getInitialState() {
                return "initial";
            }

            @Override
            public void startTracking() {
                starts++;
            }

            @Override
            public void stopTracking() {
                stops++;
            }
        };
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        ConstraintListener<String> firstListener = first::add;
        ConstraintListener<String> secondListener = second::add;

        tracker.addListener(firstListener);
        tracker.addListener(secondListener);
        // Adding firstListener a second time neither starts tracking again nor sends it the
        // initial state again, so first holds a single "initial".
        tracker.addListener(firstListener);
        assertEquals(1, starts);
        assertEquals(Arrays.asList("initial"), first);
        assertEquals(Arrays.asList("initial"), second);

        tracker.setState("changed");
        // Setting the same state twice produces one delivery per listener after the main looper is
        // idled.
        tracker.setState("changed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("initial", "changed"), first);
        assertEquals(Arrays.asList("initial", "changed"), second);

        tracker.removeListener(firstListener);
        // Removing one of two listeners keeps tracking on; only removing the last one calls
        // stopTracking.
        assertEquals(0, stops);
        tracker.removeListener(secondListener);
        assertEquals(1, stops);
    }
}
