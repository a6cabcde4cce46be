/*
 * Drives the four-tab gallery of saved images. Tabs 1 to 4 are passed as the yourIntName extra and
 * map to pager pages 0 to 3. Each page lists the DCIM files whose names start with the prefix at
 * the same index. The helpers write small JPEGs into DCIM, open the gallery at a tab, find that
 * page's RecyclerView and read the paths its adapter holds. Each test can then set up files, act
 * on a row and compare the list with the folder.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.cardui.HistoryCardAdapter;
import app.cardui.MyCardAdapter;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /**
     * PREFIX, ICON and ENABLED are all indexed by tab - 1. They give the file name prefix, the tab
     * icon's view id, and the drawable that icon should show while its tab is active.
     */
    private static final String[] PREFIX = {"card_", "logo_", "greetings_", "invitations_"};
    private static final int[] ICON = {R.id.image_business_cards, R.id.image_logos, R.id.image_greetings_cards, R.id.image_invitations_cards};
    private static final int[] ENABLED = {R.drawable.image_business_cards_enable, R.drawable.image_logos_enable,
            R.drawable.image_greetings_cards_enable, R.drawable.image_invitations_cards_enable};

    @Before
    public void dcimInsideExternalStorageAsOnADevice() {
        // Makes the public DCIM directory resolve under the external storage directory, so dcim()
        // and the activity see the same folder.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @Test
    public void opensAtTheAskedTabListingItsJpegsNewestNameFirst() throws IOException {
        for (String prefix : PREFIX) {
            jpeg(prefix + "01012025100000.jpg.jpg");
            jpeg(prefix + "02012025100000.jpg.jpg");
        }
        // This file carries none of the four prefixes, and it must appear in no tab because every
        // list is compared exactly.
        jpeg("IMG_0001.jpg");
        for (int tab = 1; tab <= 4; tab++) {
            GalleryActivity gallery = open(tab);
            assertEquals(tab - 1, gallery.pager.getCurrentItem());
            ImageView icon = gallery.findViewById(ICON[tab - 1]);
            // getCreatedFromResId reports which drawable resource the icon was built from, which
            // shows that the active icon was set.
            assertEquals(ENABLED[tab - 1], shadowOf(icon.getDrawable()).getCreatedFromResId());
            String p = PREFIX[tab - 1];
            // Rows must be in descending name order, so for each prefix the name written second is
            // first. The list holds exactly these two paths.
            assertEquals(Arrays.asList(path(p + "02012025100000.jpg.jpg"), path(p + "01012025100000.jpg.jpg")), rows(list(gallery)));
        }
    }

    @Test
    public void emptyFoldersShowTheCreateButtonOfEachTab() {
        // Tab 1 has its own create button id, while the other three share btn_create_logo, and
        // each must start a different screen.
        int[] button = {R.id.btn_create_card, R.id.btn_create_logo, R.id.btn_create_logo, R.id.btn_create_logo};
        Class<?>[] opens = {CardsCategory.class, CreateLogoActivity.class, CardsCategory.class, CardsCategory.class};
        // A null entry means no fragPos extra is expected, since getStringExtra returns null when
        // the extra is absent.
        String[] fragPos = {null, null, "greetingFrag", "invitationFrag"};
        for (int tab = 1; tab <= 4; tab++) {
            GalleryActivity gallery = open(tab);
            // The empty-state view and the create buttons are looked up from the list's parent,
            // which is the page layout.
            View page = (View) list(gallery).getParent();
            assertEquals(View.VISIBLE, page.findViewById(R.id.ll_create).getVisibility());
            page.findViewById(button[tab - 1]).performClick();
            Intent next = shadowOf(gallery).getNextStartedActivity();
            assertEquals(opens[tab - 1].getName(), next.getComponent().getClassName());
            assertEquals(fragPos[tab - 1], next.getStringExtra("fragPos"));
        }
    }

    @Test
    public void deletingThroughTheDialogRemovesTheFileAndTheRow() throws IOException {
        for (int tab = 1; tab <= 4; tab++) {
            File kept = jpeg(PREFIX[tab - 1] + "01012025100000.jpg");
            // The later-sorting name is written second, so under descending order it is row 0, the
            // row the delete button acts on.
            File gone = jpeg(PREFIX[tab - 1] + "02012025100000.jpg");
            GalleryActivity gallery = open(tab);
            RecyclerView list = list(gallery);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_one_delete).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // "No" must leave the file in place.
            dialog.findViewById(R.id.no_btn).performClick();
            assertTrue(gone.exists());
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_one_delete).performClick();
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.yes_btn).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
            assertFalse(gone.exists());
            // "Yes" must close the dialog, delete the file and pass its path to the media scanner.
            // Afterwards only the kept file remains, both in the adapter's paths and in its item
            // count.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(gone.getPath()));
            assertEquals(Arrays.asList(kept.getAbsolutePath()), rows(list));
            assertEquals(1, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void shareSendsAChooserWithTheFilesContentUri() throws IOException {
        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = new ActivityInfo();
        receiver.activityInfo.packageName = "other.app";
        receiver.activityInfo.name = "Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), receiver);
        // Only tabs 1 and 3 are exercised for sharing here.
        for (int tab : new int[]{1, 3}) {
            File file = jpeg(PREFIX[tab - 1] + "01012025100000.jpg");
            GalleryActivity gallery = open(tab);
            // the row adapter takes one share per 2 s of uptime, and a test starts near 0
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            list(gallery).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_one_share).performClick();
            Intent chooser = shadowOf(gallery).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            // The expected uri comes from the FileProvider authority formed by the package name
            // plus ".provider". The shared stream must therefore be a content uri, and the send
            // intent must grant read permission on it.
            Uri uri = FileProvider.getUriForFile(gallery, gallery.getPackageName() + ".provider", file);
            assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals("content", uri.getScheme());
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    @Test
    public void aRowHoldingADrawableIdShowsThatDrawable() throws Exception {
        // The row value is a drawable resource id written as a decimal string instead of a file
        // path.
        List<String> rows = Arrays.asList(String.valueOf(R.drawable.general_icon));
        for (int tab : new int[]{1, 4}) {
            GalleryActivity gallery = open(tab);
            RecyclerView list = list(gallery);
            // Replaces the page's adapter. Tab 1 gets MyCardAdapter with a click callback that
            // does nothing, and tab 4 gets HistoryCardAdapter with null as its third argument.
            list.setAdapter(tab == 1 ? new MyCardAdapter(rows, gallery, 1, position -> { })
                    : new HistoryCardAdapter(gallery, rows, null));
            ShadowLooper.idleMainLooper();
            ImageView image = list.findViewHolderForAdapterPosition(0).itemView.findViewById(tab == 1 ? R.id.card_one : R.id.card_image);
            // The image is not set synchronously, so the test polls until the row's ImageView
            // holds a drawable.
            SelectACardActivityTest.until(() -> image.getDrawable() != null);
        }
    }

    private static GalleryActivity open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("yourIntName", tab);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return gallery;
    }

    private static RecyclerView list(GalleryActivity gallery) {
        int item = gallery.pager.getCurrentItem();
        // Finds the current page's fragment by ViewPager2's "f" plus position tag. Page 0 holds
        // recycler_view_card and every other page holds recycler_view_logo.
        View page = gallery.getSupportFragmentManager().findFragmentByTag("f" + item).requireView();
        return page.findViewById(item == 0 ? R.id.recycler_view_card : R.id.recycler_view_logo);
    }

    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Reads the adapter's own path list. Any adapter that is not a MyCardAdapter is cast to
        // HistoryCardAdapter, so another adapter type would throw ClassCastException here.
        return adapter instanceof MyCardAdapter ? ((MyCardAdapter) adapter).paths : ((HistoryCardAdapter) adapter).cardPaths;
    }

    private static File dcim() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // mkdirs runs on every call so that files can be written before any activity has created
        // the folder. When the folder already exists it just returns false.
        dir.mkdirs();
        return dir;
    }

    private static String path(String name) {
        return new File(dcim(), name).getAbsolutePath();
    }

    private static File jpeg(String name) throws IOException {
        File file = new File(dcim(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each call writes a real 4 by 4 JPEG at quality 90 and overwrites any earlier file of
            // the same name.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
