/*
 * Runs activity-created and activity-started tasks against a LifecycleContext whose service
 * records each callback, then checks what the tasks forward. The forwarded values are the
 * unwrapped activity, a saved-state bundle cut down to the screen-service entry, and the task's
 * own timestamp. The anonymous service and the assertions share the calls list, which keeps one
 * entry per callback in run order.
 */
package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCreatedTaskTest {

    /**
     * Each entry holds the callback name, the unwrapped activity, the bundle or null, and the
     * timestamp.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private final LifecycleContext owner = new LifecycleContext(new ServiceScope(new ActivityLifecycleService() {
        @Override
        public void onActivityCreated(IObjectWrapper activity, Bundle savedInstanceState, long timestamp) {
            calls.add(new Object[] {"created", ObjectWrapper.unwrap(activity), savedInstanceState, timestamp});
        }

        @Override
        public void onActivityStarted(IObjectWrapper activity, long timestamp) {
            // The started callback has no bundle, so slot 2 is filled with null to give every
            // entry the same shape.
            calls.add(new Object[] {"started", ObjectWrapper.unwrap(activity), null, timestamp});
        }
    }));
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Test
    public void tasksForwardTheActivityWithOnlyTheScreenServiceEntry() {
        Bundle screen = new Bundle();
        screen.putString("name", "home");
        Bundle saved = new Bundle();
        saved.putBundle("com.google.app_measurement.screen_service", screen);
        saved.putString("other", "dropped");
        // The screen-service key here holds a String rather than a Bundle.
        Bundle notABundle = new Bundle();
        notABundle.putString("com.google.app_measurement.screen_service", "text");

        ActivityCreatedTask created = new ActivityCreatedTask(owner, saved, activity);
        created.run();
        new ActivityCreatedTask(owner, notABundle, activity).run();
        new ActivityCreatedTask(owner, null, activity).run();
        ActivityStartedTask started = new ActivityStartedTask(owner, activity);
        started.run();

        // The three created runs give these results: saved, with two entries, passes a bundle of
        // size 1 holding only the nested screen bundle; notABundle passes an empty bundle; null
        // saved state passes null.
        Bundle passed = (Bundle) calls.get(0)[2];
        assertEquals(Arrays.asList("created", activity), Arrays.asList(calls.get(0)).subList(0, 2));
        assertEquals(1, passed.size());
        assertEquals("home", passed.getBundle("com.google.app_measurement.screen_service").getString("name"));
        // The timestamp stored on the task when it was built is the value passed to the service.
        assertEquals(created.timestamp, calls.get(0)[3]);
        assertTrue(((Bundle) calls.get(1)[2]).isEmpty());
        assertNull(calls.get(2)[2]);
        assertEquals(Arrays.asList("started", activity), Arrays.asList(calls.get(3)).subList(0, 2));
        assertEquals(started.timestamp, calls.get(3)[3]);
    }
}
