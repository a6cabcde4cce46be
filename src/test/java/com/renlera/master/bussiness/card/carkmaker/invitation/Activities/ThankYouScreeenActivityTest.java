/*
 * Tests ThankYouScreeenActivity's exit and timer behaviour. The first test installs a
 * SecurityManager whose checkExit records the status and throws, so the activity's System.exit is
 * observed without ending the test JVM; the previous manager is put back in finally. The second
 * counts timer threads by their names to see how many timers a checkValue of 1 starts.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.security.Permission;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.card.CardUtils;

@RunWith(RobolectricTestRunner.class)
public class ThankYouScreeenActivityTest {

    @Test
    @SuppressWarnings("removal")
    public void endsTheAppOnceExitIsSet() throws Exception {
        CountDownLatch exited = new CountDownLatch(1);
        int[] status = {-1};
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, so only the exit is intercepted and the test's own
        // calls are not blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                exited.countDown();
                // Throwing stops the exit. The latch lets the test thread wait up to five seconds
                // for it.
                throw new SecurityException("exit");
            }
        });
        try {
            ThankYouScreeenActivity activity = Robolectric.buildActivity(ThankYouScreeenActivity.class).setup().get();
            // The flag is set only after setup, so the exit has to come from work still running
            // after the activity started.
            CardUtils.exitApp = true;
            assertTrue(exited.await(5, TimeUnit.SECONDS));
            assertEquals(0, status[0]);
            assertTrue(activity.isFinishing());
        } finally {
            System.setSecurityManager(previous);
            CardUtils.exitApp = false;
        }
    }

    @Test
    public void checkValueOneStartsOneMoreTimerAndNotOneEachRun() throws Exception {
        // Records the highest Timer-N number already present, or -1 if there is none, so only
        // timers created later are counted.
        int newest = newestTimer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThankYouScreeenActivity.class).putExtra("checkValue", "1");
        ActivityController<ThankYouScreeenActivity> controller = Robolectric.buildActivity(ThankYouScreeenActivity.class, intent).setup();
        Thread.sleep(2500); // the 2 s timer has run twice
        // Exactly two new timer threads must exist; for example, if Timer-3 was the newest,
        // Timer-4 and Timer-5 are expected and Timer-6 is not.
        assertEquals(2, timersAfter(newest));
        controller.destroy();
    }

    private static int newestTimer() {
        return timerNumbers().max().orElse(-1);
    }

    private static long timersAfter(int newest) {
        return timerNumbers().filter(n -> n > newest).count();
    }

    /**
     * Timer threads are named Timer- followed by a serial number, and substring(6) removes that
     * six-character prefix. Only live threads appear in getAllStackTraces.
     */
    private static IntStream timerNumbers() {
        return Thread.getAllStackTraces().keySet().stream().map(Thread::getName)
                .filter(name -> name.matches("Timer-\\d+")).mapToInt(name -> Integer.parseInt(name.substring(6)));
    }
}
