/*
 * Writes a 30x40 solid blue JPEG to the app cache and opens PreviewCardPortrait in preview mode
 * with that path. It then waits, using SelectACardActivityTest.until, for the image view to
 * receive a drawable, and checks that the back icon finishes the screen.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PreviewCardPortraitTest {
    @Test
    public void showsASavedCardAndBackCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File card = new File(app.getCacheDir(), "greetings_01022025103000.jpg");
        Bitmap picture = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(card)) {
            // Quality 90. try-with-resources closes the stream, so the file is complete before the
            // activity opens it.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent preview = new Intent(app, PreviewCardPortrait.class).putExtra("isPreview", true).putExtra("BitmapImage", card.getPath());
        PreviewCardPortrait screen = Robolectric.buildActivity(PreviewCardPortrait.class, preview).setup().get();
        ImageView shown = screen.findViewById(R.id.card_preview);
        // The image arrives asynchronously, so this polls with real sleeps and looper time instead
        // of a single idle.
        SelectACardActivityTest.until(() -> shown.getDrawable() != null);
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.back_icon).performClick();
        assertTrue(screen.isFinishing());
    }
}
