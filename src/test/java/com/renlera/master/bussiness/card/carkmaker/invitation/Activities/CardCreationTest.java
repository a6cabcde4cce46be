/*
 * Drives the card editor activity end to end under Robolectric. Covered steps: selecting and
 * dragging a text, styling it, editing it through a dialog, swapping the logo and a contact icon,
 * replacing the background through the gallery and cropper, previewing, saving to MediaStore, and
 * the exit prompt. open starts the editor and idles the main looper so that posted setup has run.
 * touch, tap and pick send input, loaded reads Glide's request tag to see which image a view was
 * given, and assertJpeg checks image bytes. Each test builds its own activity.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import app.card.CardUtils;

@RunWith(RobolectricTestRunner.class)
public class CardCreationTest {

    private static CardCreation open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardCreation.class).putExtra("pos", 5);
        CardCreation activity = Robolectric.buildActivity(CardCreation.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void touch(View view, int action, float x, float y) {
        // The event is dispatched straight to the view, so its own touch handling runs without any
        // hit-testing by a parent.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void tap(View view) {
        // A down and an up at the same point, with no move in between, select the view without
        // dragging it.
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_UP, 5, 5);
    }

    private static void pick(RecyclerView picker, int position) {
        // Idling first lets the picker lay out its rows; findViewHolderForAdapterPosition returns
        // null for a row that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.logos).performClick();
    }

    // What Glide was asked to load into the view.
    private static String loaded(View view) {
        // String.valueOf turns a missing tag into "null" rather than throwing; a set tag's text
        // contains "model=" followed by the loaded source and a comma.
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    private static void assertJpeg(byte[] bytes) {
        // The first two bytes must be the JPEG start marker 0xFF 0xD8, and the decoded image must
        // be 180 pixels high.
        assertEquals(0xFFD8, (bytes[0] & 255) << 8 | bytes[1] & 255);
        assertEquals(180, BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getHeight());
    }

    private static void editText(CardCreation activity, String text) {
        // add_text opens the edit dialog only while a text is selected; pressing yes must close
        // the dialog.
        activity.findViewById(R.id.add_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_receiver)).setText(text);
        dialog.findViewById(R.id.yes_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectsDragsAndStylesAText() {
        CardCreation activity = open();
        TextView name = activity.findViewById(R.id.your_name);
        RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) name.getLayoutParams();
        int left = place.leftMargin, top = place.topMargin;
        // Dragging from (100, 100) to (130, 140) shifts the margins by the same (30, 40); for
        // example, a left margin of 12 becomes 42.
        touch(name, MotionEvent.ACTION_DOWN, 100, 100);
        touch(name, MotionEvent.ACTION_MOVE, 130, 140);
        touch(name, MotionEvent.ACTION_UP, 130, 140);
        assertSame(name, activity.selectedView);
        assertEquals(left + 30, place.leftMargin);
        assertEquals(top + 40, place.topMargin);
        // Selecting a text sets the size seek bar to the size kept in the text's tag.
        assertEquals(Integer.parseInt(name.getTag().toString()), activity.textSizeSeekBar.getProgress());

        Spinner fonts = activity.findViewById(R.id.spinner);
        // Passing false skips animation; idling delivers the selection callback. Font 1 gives an
        // italic style, and font 2 gives a different typeface.
        fonts.setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        Typeface italic = name.getTypeface();
        assertEquals(Typeface.ITALIC, italic.getStyle());
        fonts.setSelection(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(italic, name.getTypeface());

        activity.textSizeSeekBar.setProgress(60);
        assertEquals(60f, name.getTextSize(), 0f);
        // Progress is not used unchanged for every value: 60 gives a size of 60, while 1 gives 4.
        activity.textSizeSeekBar.setProgress(1);
        assertEquals(4f, name.getTextSize(), 0f);

        activity.findViewById(R.id.text_alignment_center).performClick();
        assertEquals(Gravity.CENTER, name.getGravity());
        activity.findViewById(R.id.text_alignment_right).performClick();
        // Right alignment is checked through the relative horizontal mask, so any vertical gravity
        // bits are ignored.
        assertEquals(Gravity.END, name.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);

        // The text is made blue first; pressing OK in the color dialog then leaves it black,
        // showing that the dialog applied its color.
        name.setTextColor(Color.BLUE);
        activity.findViewById(R.id.color_image).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLACK, name.getCurrentTextColor());
    }

    @Test
    public void editsATextAndAnEmptyEditOnlyBlanksIt() {
        CardCreation activity = open();
        activity.findViewById(R.id.add_text).performClick();
        // With nothing selected, add_text shows a toast and opens no dialog.
        assertEquals("Text Not Selected", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        TextView company = activity.findViewById(R.id.text_company_name);
        tap(company);
        // Input is trimmed before it is applied, so "  Acme Ltd " becomes "Acme Ltd".
        editText(activity, "  Acme Ltd ");
        assertEquals("Acme Ltd", company.getText().toString());
        // An empty string is applied as is, leaving the text blank rather than being refused.
        editText(activity, "");
        assertEquals("", company.getText().toString());
        tap(company);
        editText(activity, "Acme");
        assertEquals("Acme", company.getText().toString());
    }

    @Test
    public void swapsTheLogoAndAContactIconFromThePickers() {
        CardCreation activity = open();
        tap(activity.logoView);
        activity.findViewById(R.id.logo).performClick();
        // Opening the logo picker hides the bottom buttons; picking a logo hides the picker and
        // shows the buttons again.
        assertEquals(View.GONE, activity.bottomButtonsLayout.getVisibility());
        pick(activity.logoRecyclerView, 2);
        // The trailing comma makes the check match the whole model value, not just a prefix of a
        // longer one.
        assertTrue(loaded(activity.logoView).contains("model=" + CardUtils.logoImages[2] + ","));
        assertEquals(View.GONE, activity.logoRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.bottomButtonsLayout.getVisibility());

        tap(activity.phoneIconView);
        activity.findViewById(R.id.icon).performClick();
        // Back with the icon picker open only closes the picker; no exit dialog appears.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.iconRecyclerView.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.findViewById(R.id.icon).performClick();
        pick(activity.iconRecyclerView, 3);
        assertTrue(loaded(activity.phoneIconView).contains("model=" + CardUtils.contactIcons[3] + ","));

        // the add-photo item offers camera or gallery with only the camera granted, as on Android 13
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        activity.findViewById(R.id.icon).performClick();
        // Position 0 is the add-photo item, and tapping it opens a dialog.
        pick(activity.iconRecyclerView, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void changesTheBackgroundThroughTheCropper() {
        CardCreation activity = open();
        activity.findViewById(R.id.change_card).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(123, gallery.requestCode);

        Uri photo = Uri.fromFile(new File(activity.getCacheDir(), "photo.jpg"));
        // The gallery result starts the cropper. The test runs the real CropImageActivity on that
        // intent and passes its result back, so the editor loads the photo URI into the card
        // background.
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(loaded(activity.cardReceiverView).contains("model=" + photo + ","));
    }

    @Test
    public void previewsTheCardInPreviewCard() throws Exception {
        CardCreation activity = open();
        activity.findViewById(R.id.preview).performClick();
        // Preview starts PreviewCard with isPreview set and the path of a JPEG file it has
        // written.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewCard.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("isPreview", false));
        String path = preview.getStringExtra("BitmapImage");
        assertJpeg(Files.readAllBytes(new File(path).toPath()));
        // A preview adds nothing to the gallery.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());

        // PreviewCard stays open and loads the image from that same file path.
        PreviewCard screen = Robolectric.buildActivity(PreviewCard.class, preview).setup().get();
        assertFalse(screen.isFinishing());
        assertTrue(loaded(screen.cardPreview).contains("model=" + path + ","));
    }

    @Test
    public void savesAJpegWhereTheGalleryReadsIt() throws Exception {
        CardCreation activity = open();
        // Robolectric's MediaStore writes no file: the bytes sent to the inserted row are kept here.
        ByteArrayOutputStream mediaStore = new ByteArrayOutputStream();
        // The first inserted row is expected at id 1, so the output stream is registered under
        // that URI.
        shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), mediaStore);
        activity.findViewById(R.id.save_card).performClick();
        // Confirming the save finishes the editor and opens GalleryActivity with yourIntName set
        // to 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertTrue(activity.isFinishing());
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra("yourIntName", 0));

        // From API 29 the gallery lists the public DCIM folder, where MediaStore puts the row.
        ContentValues row = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(Environment.DIRECTORY_DCIM, row.getAsString("relative_path"));
        // The inserted row is named with a card_ prefix; the JPEG bytes are what was written to
        // its stream.
        assertTrue(row.getAsString("_display_name").startsWith("card_"));
        assertJpeg(mediaStore.toByteArray());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeLeavingWithoutSaving() {
        CardCreation activity = open();
        // Back shows the exit dialog; No dismisses it and the editor stays open.
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exit__btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // The toolbar back arrow shows the same exitDialog, and Yes finishes the editor.
        activity.findViewById(R.id.ic_arrow_back).performClick();
        activity.exitDialog.findViewById(R.id.exit_btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
