/*
 * Drives the LogoCreation editor under Robolectric through its main user flows: dragging and
 * styling the headline text, placing and resizing a logo sticker, choosing backgrounds and
 * filters, previewing, saving into DCIM, and the back-button sequence. Each test starts from
 * open(), which builds the screen from the first logo of the first group in CardUtils.filterItems
 * and lets the main looper run briefly. Several steps read activity fields such as stickerView,
 * editTextDialogView, saveDialogView and exitDialogView directly, so they must come after the
 * clicks that show those views.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;

import app.card.CardUtils;
import app.cardcreate.LogosFragment;
import app.model.LogoTemplate;
import sticker.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
public class LogoCreationTest {

    /**
     * Copies the template's id, type, colour, image and both headings into the start intent.
     * setup() takes the activity through create, start and resume, and idle() then runs the work
     * it posted.
     */
    private LogoCreation open() {
        LogoTemplate logo = CardUtils.filterItems.get(0).logos.get(0);
        Intent intent = new Intent().putExtra("logo_id", logo.id).putExtra("logo_type", logo.type)
                .putExtra("logo_color", logo.color).putExtra("image_logo", logo.logoImage)
                .putExtra("main_heading", logo.mainHeading).putExtra("subheading_heading", logo.subheading);
        LogoCreation activity = Robolectric.buildActivity(LogoCreation.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Advances the paused main looper's clock by 100 ms and runs everything due by then, so
     * delayed posts up to that delay also run.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Sends one synthetic event in the view's own coordinates with downTime, eventTime and
     * metaState all 0, so a DOWN followed by a MOVE reaches the view's listener as one gesture.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Idles first so the list has laid out and bound its rows; findViewHolderForAdapterPosition
     * returns null for an unbound position, which would throw here. The click goes to the child
     * with id logos inside the row, not to the row view.
     */
    private static void tapItem(LogoCreation activity, int list, int position) {
        idle();
        RecyclerView recycler = activity.findViewById(list);
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.logos).performClick();
    }

    @Test
    public void dragsAndEditsTheTexts() {
        LogoCreation activity = open();
        TextView company = activity.findViewById(R.id.text_company_name);
        int left = ((RelativeLayout.LayoutParams) company.getLayoutParams()).leftMargin;
        touch(company, MotionEvent.ACTION_DOWN, 100, 100);
        touch(company, MotionEvent.ACTION_MOVE, 150, 130);
        // The move from (100,100) to (150,130) is a 50 px horizontal drag, so the left margin must
        // grow by exactly 50; for example, a margin of 20 becomes 70.
        assertEquals(left + 50, ((RelativeLayout.LayoutParams) company.getLayoutParams()).leftMargin);

        Typeface typeface = company.getTypeface();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(5);
        // Spinner selection callbacks are posted to the main looper, so the typeface only changes
        // after this idle.
        idle();
        assertNotEquals(typeface, company.getTypeface());
        ((SeekBar) activity.findViewById(R.id.seek_bar)).setProgress(60);
        // A progress of 60 must give a text size of 60 px and a label reading 60.
        assertEquals(60f, company.getTextSize(), 0f);
        assertEquals("60", ((TextView) activity.findViewById(R.id.seek_bar_txt)).getText().toString());
        activity.findViewById(R.id.text_alignment_right).performClick();
        // The mask drops the vertical gravity bits, so only the horizontal part is compared with
        // END.
        assertEquals(Gravity.END, company.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        activity.findViewById(R.id.color_image).performClick();
        // Confirms the colour dialog with its positive button without picking anything; the text
        // is then expected to be black.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.BLACK, company.getCurrentTextColor());

        editText(activity, "Acme Studio");
        assertEquals("Acme Studio", company.getText().toString());
        // Text made only of spaces ends up as an empty string rather than being kept, and the
        // dialog still closes.
        editText(activity, "   ");
        assertEquals("", company.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Opens the add-text dialog, types into its receiver field and confirms with yes_btn.
     * editTextDialogView is only looked up after the add_text click.
     */
    private static void editText(LogoCreation activity, String text) {
        activity.findViewById(R.id.add_text).performClick();
        ((EditText) activity.editTextDialogView.findViewById(R.id.text_receiver)).setText(text);
        activity.editTextDialogView.findViewById(R.id.yes_btn).performClick();
    }

    @Test
    public void placesMovesAndScalesALogoAndSetsBackgroundAndFilter() {
        LogoCreation activity = open();
        activity.findViewById(R.id.logo).performClick();
        tapItem(activity, R.id.recycler_view_logo, 2);
        // Picking the third logo leaves two stickers in the view; the new one is at index 1.
        assertEquals(2, activity.stickerView.stickers.size());
        DrawableSticker sticker = activity.stickerView.stickers.get(1);
        float[] center = sticker.getCenter();
        // A DOWN at the sticker's centre followed by a MOVE of (40,20) must shift the centre by
        // the same amount.
        touch(activity.stickerView, MotionEvent.ACTION_DOWN, center[0], center[1]);
        touch(activity.stickerView, MotionEvent.ACTION_MOVE, center[0] + 40, center[1] + 20);
        assertEquals(center[0] + 40, sticker.getCenter()[0], 0.01f);
        float[] c = sticker.getCorners();
        float width = c[2] - c[0];
        // Pressing on the corner (c[2],c[3]) and moving it to 2*corner minus centre doubles its
        // distance from the centre. For example, with the centre at (100,100) and the corner at
        // (150,130), the move ends at (200,160), so the width taken as c[2]-c[0] must double.
        touch(activity.stickerView, MotionEvent.ACTION_DOWN, c[2], c[3]);
        touch(activity.stickerView, MotionEvent.ACTION_MOVE, 2 * c[2] - sticker.getCenter()[0], 2 * c[3] - sticker.getCenter()[1]);
        assertEquals(2 * width, sticker.getCorners()[2] - sticker.getCorners()[0], 0.01f);

        ImageView background = activity.findViewById(R.id.card_receiver);
        activity.findViewById(R.id.change_card).performClick();
        // Background position 2 sets a drawable, and position 0 clears it again.
        tapItem(activity, R.id.recycler_view_backgrounds, 2);
        assertNotNull(background.getDrawable());
        tapItem(activity, R.id.recycler_view_backgrounds, 0);
        assertNull(background.getDrawable());

        ImageView filter = activity.findViewById(R.id.img_filter);
        activity.findViewById(R.id.icon).performClick();
        // Filter position 1 shows an overlay whose alpha follows the filter seek bar; position 0
        // removes it and hides the rl_filters panel.
        tapItem(activity, R.id.recycler_view_filters, 1);
        ((SeekBar) activity.findViewById(R.id.SeekBar_filter)).setProgress(120);
        assertNotNull(filter.getDrawable());
        assertEquals(120, filter.getImageAlpha());
        tapItem(activity, R.id.recycler_view_filters, 0);
        assertNull(filter.getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_filters).getVisibility());
    }

    @Test
    public void previewsAndSavesTheLogoWhereTheGalleryLogosTabReads() throws IOException {
        LogoCreation activity = open();
        activity.findViewById(R.id.preview).performClick();
        // Preview starts PreviewCard with a BitmapImage extra holding a file path; the file must
        // begin with the JPEG start marker.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewCard.class.getName(), preview.getComponent().getClassName());
        assertJpeg(new File(preview.getStringExtra("BitmapImage")));

        // DCIM inside external storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // After the redirect above, DCIM resolves to a folder inside Robolectric's external
        // storage directory.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the device look offline; the original value is kept so
        // it can be restored below.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        activity.findViewById(R.id.save_card).performClick();
        activity.saveDialogView.findViewById(R.id.yes_btn).performClick();
        // While offline, confirming the save shows a no-internet dialog and writes nothing into
        // DCIM.
        androidx.appcompat.app.AlertDialog noInternet = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        assertEquals(0, dcim.list().length);
        // The network is restored before the positive button is pressed, and that press leads to
        // the save.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        noInternet.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        File[] saved = dcim.listFiles();
        assertEquals(1, saved.length);
        // The name must be logo_ followed by 14 digits, an optional run of digits and hyphens, and
        // .jpg.
        assertTrue(saved[0].getName().matches("logo_\\d{14}[-\\d]*\\.jpg"));
        assertJpeg(saved[0]);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // Exactly one activity is started after the save: the gallery with yourIntName 2. The
        // editor then finishes.
        assertEquals(2, gallery.getIntExtra("yourIntName", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        GalleryActivity tabs = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        idle();
        // The logos tab is found by fragment tag f1; its logoPaths must hold only the file just
        // saved.
        LogosFragment logos = (LogosFragment) tabs.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(Collections.singletonList(saved[0].getAbsolutePath()), logos.logoPaths);
    }

    /**
     * Combines the first two bytes as unsigned values. Masking with 0xFF stops sign extension,
     * since (byte)0xFF alone would read as -1. A file shorter than two bytes throws here.
     */
    private static void assertJpeg(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals(0xFFD8, (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
    }

    @Test
    public void backClosesTheLogoListThenAsksBeforeLeaving() {
        LogoCreation activity = open();
        activity.findViewById(R.id.logo).performClick();
        // The first back press only hides the open logo list and shows no alert dialog.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.logoRecycler.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // No dismisses the exit dialog and keeps the screen. The next back press shows the dialog
        // again, and yes finishes the activity.
        activity.exitDialogView.findViewById(R.id.exit__btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        activity.exitDialogView.findViewById(R.id.exit_btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
