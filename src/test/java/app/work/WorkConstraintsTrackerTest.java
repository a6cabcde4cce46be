/*
 * Drives WorkConstraintsTracker with two work specs, one that needs charging and one with no
 * constraints. It follows charging broadcasts through to the callback lists and to
 * areConstraintsMet.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {

    @Test
    public void reportsWorkAsItsControllersSay() {
        List<String> met = new ArrayList<>();
        List<String> notMet = new ArrayList<>();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(RuntimeEnvironment.getApplication(),
                new WorkManagerTaskExecutor(Runnable::run), new WorkConstraintsCallback() {
                    @Override
                    public void onAllConstraintsMet(List<String> ids) {
                        met.addAll(ids);
                    }

                    @Override
                    public void onConstraintsNotMet(List<String> ids) {
                        notMet.addAll(ids);
                    }
                });
        WorkSpec charging = new WorkSpec("charging", "Worker");
        charging.constraints = new Constraints.Builder().setRequiresCharging(true).build();
        // Right after replaceWorkSpecs, only the charging work is reported as not met; the spec
        // with no constraints counts as met.
        tracker.replaceWorkSpecs(Arrays.asList(charging, new WorkSpec("free", "Worker")));

        assertEquals(Collections.singletonList("charging"), notMet);
        assertFalse(tracker.areConstraintsMet("charging"));
        assertTrue(tracker.areConstraintsMet("free"));

        // Once the main looper is idled, the charging broadcast reaches the controller and the
        // charging work is reported as met.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("charging"), met);
        assertTrue(tracker.areConstraintsMet("charging"));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BatteryManager.ACTION_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        // A discharging broadcast makes the charging work unmet again; after reset,
        // areConstraintsMet answers true for it.
        assertFalse(tracker.areConstraintsMet("charging"));
        tracker.reset();
        assertTrue(tracker.areConstraintsMet("charging"));
    }
}
