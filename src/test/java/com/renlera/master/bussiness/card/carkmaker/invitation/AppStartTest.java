/*
 * Runs the app's launch path under Robolectric with native graphics, so screens draw real pixels.
 * The application object is checked first. SplashActivity is then set up, and the main looper is
 * driven by hand: StartActivity is only started once the looper's clock has been moved on. save
 * turns each activity's window into a PNG file. The assertions read static CardUtils fields, so
 * they depend on what the splash has written there.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.SplashActivity;
import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.card.CardTemplates;
import app.card.CardUtils;

/**
 * The app as its launcher starts it: CardMainApp, then SplashActivity, which after consent and
 * remote config opens StartActivity. Each screen reached is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherReachesHomeScreen() throws Exception {
        // Robolectric creates the application class the manifest names, so this confirms that
        // class is CardMainApp.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CardMainApp);
        // getInstance must return the very object Robolectric created, not a second instance.
        assertSame(CardMainApp.getInstance(), RuntimeEnvironment.getApplication());
        // Pins the size of the template catalogue, so adding or removing a template breaks this
        // line.
        assertEquals(68, CardTemplates.ALL_CARDS.size());

        // setup() runs create, start, resume and visible, so the splash is fully on screen before
        // the looper is drained.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // idle() runs only what is already due, without moving the clock, so delayed posts stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
        save(splash.get(), "splash");
        // the remote config defaults are copied into CardUtils
        assertEquals("1", CardUtils.splashInterstitial);
        assertEquals("1", CardUtils.openAdConfig);
        assertEquals("0", CardUtils.settingsInterstitial);
        // Nothing has been started after the plain idle, so the move to the home screen is
        // delayed, not immediate.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // As the next assertion shows, 11 seconds is enough for the splash's delayed work to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // one countdown only, so the home screen opens once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // getNextStartedActivity removes the intent it returns, so null here means no second start
        // in the further 11 seconds.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // The home screen is built from the exact intent the splash sent, so any extras in it
        // reach StartActivity.
        save(Robolectric.buildActivity(StartActivity.class, next).setup().get(), "start");
    }

    /**
     * Draws the activity's whole decor view into a bitmap and writes it to
     * target/screens/<name>.png, relative to the working directory, overwriting any earlier file
     * of that name.
     */
    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Both sizes are raised to at least 1 because createBitmap throws on a zero width or
        // height, which a view not yet laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; if the folder cannot be made, opening the stream below
        // throws instead.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
