package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.security.Permission;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.card.CardUtils;

@RunWith(RobolectricTestRunner.class)
public class ThankYouScreeenActivityTest {

    @Test
    @SuppressWarnings("removal")
    public void endsTheAppOnceExitIsSet() throws Exception {
        CountDownLatch exited = new CountDownLatch(1);
        int[] status = {-1};
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                exited.countDown();
                throw new SecurityException("exit");
            }
        });
        try {
            ThankYouScreeenActivity activity = Robolectric.buildActivity(ThankYouScreeenActivity.class).setup().get();
            CardUtils.exitApp = true;
            assertTrue(exited.await(5, TimeUnit.SECONDS));
            assertEquals(0, status[0]);
            assertTrue(activity.isFinishing());
        } finally {
            System.setSecurityManager(previous);
            CardUtils.exitApp = false;
        }
    }
}
