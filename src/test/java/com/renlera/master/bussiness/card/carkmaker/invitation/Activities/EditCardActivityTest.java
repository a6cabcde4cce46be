/*
 * Exercises the card editor opened with cardPos 17 and catid 6. It covers picking and dragging a
 * text view, editing its words, font, size, colour and alignment, saving the card as a JPEG into
 * DCIM, sharing it, and the order of exits on the back key. Each test gets a fresh editor from the
 * @Before method. Helpers send raw touches, click and drain the main looper, fake the network
 * state, and check that a written file starts like a JPEG. Toasts, dialogs and started intents are
 * read back through Robolectric shadows.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;

import app.cardcreate.InvitationsFragment;

@RunWith(RobolectricTestRunner.class)
public class EditCardActivityTest {
    /**
     * The application context is shared by intent building, string lookups and system service
     * access.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private EditCardActivity editor;
    private TextView text;

    @Before
    public void openHalloweenInvitation() {
        // The two extras pick the template the editor loads. The tests rely on that template
        // holding the tv_touch_1 text view with the words "You are Invited".
        Intent card = new Intent(app, EditCardActivity.class).putExtra("cardPos", 17).putExtra("catid", 6);
        editor = Robolectric.buildActivity(EditCardActivity.class, card).setup().get();
        text = editor.findViewById(R.id.tv_touch_1);
    }

    private static void touch(View view, int action, float x, float y) {
        // Both downTime and eventTime are 0 and there is no meta state. dispatchTouchEvent routes
        // the event through the view's touch handling as a real finger would.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        // Idling runs any work the click posted, so the assertions that follow see its results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int shown(int id) {
        return editor.findViewById(id).getVisibility();
    }

    /**
     * Sets the capabilities of the active network. With wifi false the capabilities carry no
     * transport at all, which the save test expects to be treated as offline.
     */
    private void online(boolean wifi) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (wifi) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
    }

    private static void assertJpeg(InputStream in) throws Exception {
        try (InputStream bytes = in) {
            // 0xFF followed by 0xD8 is the JPEG start-of-image marker. The try-with-resources
            // block closes the stream even when an assertion fails.
            assertEquals(0xFF, bytes.read());
            assertEquals(0xD8, bytes.read());
        }
    }

    @Test
    public void selectsDragsAndEditsAText() {
        // While no text is selected, the add-text button only shows a toast.
        click(R.id.ll_add_text);
        assertEquals(app.getString(R.string.SelectTextFirst), ShadowToast.getTextOfLatestToast());

        RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) text.getLayoutParams();
        int left = place.leftMargin, top = place.topMargin;
        // The drag moves the finger by +50 and +80 from the down point, and the margins must shift
        // by exactly that. For example, a left margin of 20 becomes 70. The same params object is
        // read again after the move.
        touch(text, ACTION_DOWN, 100, 100);
        touch(text, ACTION_MOVE, 150, 180);
        touch(text, ACTION_UP, 150, 180);
        assertEquals(left + 50, place.leftMargin);
        assertEquals(top + 80, place.topMargin);

        // The dragged text is now selected, so the same button opens the edit panel filled with
        // its current words.
        click(R.id.ll_add_text);
        EditText input = editor.findViewById(R.id.text_update);
        assertEquals(View.VISIBLE, shown(R.id.ll_edit_text));
        assertEquals("You are Invited", input.getText().toString());
        // The update is expected to trim leading and trailing spaces before setting the text.
        input.setText("  Anna & Tom ");
        click(R.id.btn_update);
        assertEquals("Anna & Tom", text.getText().toString());
        assertEquals(View.GONE, shown(R.id.ll_edit_text));

        click(R.id.ll_add_text);
        // Input of spaces only becomes empty text and still closes the panel. The next click shows
        // that the panel reopens for a text that is now empty.
        input.setText("   ");
        click(R.id.btn_update);
        assertEquals("", text.getText().toString());
        assertEquals(View.GONE, shown(R.id.ll_edit_text));
        click(R.id.ll_add_text);
        assertEquals(View.VISIBLE, shown(R.id.ll_edit_text));
    }

    @Test
    public void setsFontSizeColourAndAlignmentOfTheSelectedText() {
        // Alignment is refused with a toast until a text is touched.
        click(R.id.img_align_center);
        assertEquals(app.getString(R.string.TextNotSelected), ShadowToast.getTextOfLatestToast());
        // A down and an up at the same point select the text without moving it.
        touch(text, ACTION_DOWN, 10, 10);
        touch(text, ACTION_UP, 10, 10);

        click(R.id.ll_font_text);
        assertEquals(View.VISIBLE, shown(R.id.ll_font_edit));
        Spinner fonts = editor.findViewById(R.id.spinner_font);
        // Spinner selection callbacks are posted, so the looper is advanced 50 ms before the
        // typeface is read. Entry 1 must give an italic style and entry 2 a normal one.
        fonts.setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Typeface.ITALIC, text.getTypeface().getStyle());
        fonts.setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Typeface.NORMAL, text.getTypeface().getStyle());

        click(R.id.ll_size_text);
        ((SeekBar) editor.findViewById(R.id.seekbar_size)).setProgress(60);
        // The seek bar progress becomes the text size directly. Progress 60 must give getTextSize
        // 60 with zero tolerance, and the label beside the bar must show "60".
        assertEquals(60f, text.getTextSize(), 0f);
        assertEquals("60", ((TextView) editor.findViewById(R.id.tv_size_seekbar)).getText().toString());

        click(R.id.ll_color_text);
        View colours = editor.findViewById(R.id.color_seek_bar);
        // A touch at the right edge of the colour bar is expected to pick white.
        touch(colours, ACTION_DOWN, colours.getWidth(), 5);
        assertEquals(Color.WHITE, text.getCurrentTextColor());

        click(R.id.ll_align_text);
        // Centre alignment must both widen the view to MATCH_PARENT and set centre gravity. Right
        // alignment must set END | TOP.
        click(R.id.img_align_center);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, text.getLayoutParams().width);
        assertEquals(Gravity.CENTER, text.getGravity());
        click(R.id.img_align_right);
        assertEquals(Gravity.END | Gravity.TOP, text.getGravity());

        click(R.id.icon_save_image);
        // The looper is advanced 50 ms before save mode is checked. In save mode the ll_editing
        // panel must be visible and laid out no higher than the bottom of the edit toolbar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.VISIBLE, shown(R.id.ll_editing));
        assertTrue(editor.findViewById(R.id.ll_editing).getTop() >= editor.findViewById(R.id.edit_toolbar).getBottom());
    }

    @Test
    public void savesAJpegThatTheGalleryListsUnderInvitations() throws Exception {
        // as on a device, where DCIM sits in the external storage root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // From Android 10 the app may not write the storage root, and from 13 it is never granted
        // the storage permission: a file where the app's folder would go stands for the first.
        assertTrue(new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)).createNewFile());
        // With no transport reported, the save button is expected to show an AlertDialog and write
        // nothing that the invitations DCIM scan lists.
        online(false);
        click(R.id.icon_save_image);
        click(R.id.btn_save_in_gallary);
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertTrue(new InvitationsFragment().loadInvitationsFromDcim().isEmpty());

        online(true);
        // Once wifi is reported, the dialog's positive button retries the save.
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> listed = new InvitationsFragment().loadInvitationsFromDcim();
        // The invitations fragment's DCIM scan must now list exactly one file, and that file must
        // start with the JPEG marker.
        assertEquals(1, listed.size());
        assertJpeg(new FileInputStream(listed.get(0)));
        Intent gallery = shadowOf(editor).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // Tab 4 is the invitations tab, matching the "invitations_" entry in the gallery test's
        // tab order. Saving also finishes the editor.
        assertEquals(4, gallery.getIntExtra("yourIntName", 0));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void sharesTheCardThroughASendChooserOnceInTwoSeconds() throws Exception {
        // Request code 125 with a denied storage result must show the permission-denied toast.
        editor.onRequestPermissionsResult(125, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.example";
        mail.activityInfo.name = "mail.example.Send";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), mail);

        click(R.id.icon_save_image);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the test clock starts near zero
        click(R.id.btn_share_image);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT. Its stream uri is opened through
        // the content resolver and must hold a JPEG.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertJpeg(app.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));
        // A second share within the same two seconds must start nothing.
        click(R.id.btn_share_image);
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backClosesTheEditorThenSaveModeThenAsksBeforeLeaving() {
        // A down event alone selects the text, so the add-text click opens the edit panel.
        touch(text, ACTION_DOWN, 10, 10);
        click(R.id.ll_add_text);
        // The first back press only closes the edit panel. The second leaves save mode and
        // restores the bottom layout without any dialog. Only the third press asks before leaving.
        editor.onBackPressed();
        assertEquals(View.GONE, shown(R.id.ll_edit_text));
        click(R.id.icon_save_image);
        editor.onBackPressed();
        assertEquals(View.VISIBLE, shown(R.id.rl_bottim_layout));
        assertEquals(View.GONE, shown(R.id.rl_save_share_layout));
        assertNull(ShadowDialog.getLatestDialog());

        editor.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        // "No" closes the dialog and keeps the editor open. A further back press shows the dialog
        // again, and "Yes" finishes the editor.
        ask.findViewById(R.id.exit__btn_no).performClick();
        assertFalse(ask.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_btn_yes).performClick();
        assertTrue(editor.isFinishing());
    }
}
