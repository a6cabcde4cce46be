/*
 * Lists saved greeting card images in a two-column grid, lets the user delete one after
 * confirming, and opens CardsCategory to make a new one. When the view is created, bindViews picks
 * a folder by Android version, loads the matching file paths into filePaths and passes that list
 * to HistoryCardAdapter with this fragment as its ItemDeleteListener. A delete request opens a
 * dialog built on one reused view; confirming deletes the file, starts a media rescan, reloads
 * filePaths from disk and attaches a fresh adapter. onCreate must run before bindViews, since
 * every step uses the activity it stores.
 */
package app.cardcreate;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardUtils;
import app.cardlistener.ItemDeleteListener;
import app.cardui.HistoryCardAdapter;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.CardsCategory;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GreetingsFragment extends Fragment implements ItemDeleteListener {

    public TextView titleView;
    public Activity activity;
    public HistoryCardAdapter adapter;
    /**
     * Shared by the adapter, AdSpanLookup and deleteFile, which all index it by grid position;
     * each load replaces the whole list rather than editing it.
     */
    public List<String> filePaths = new ArrayList<>();
    public Button createButton;
    public RecyclerView recyclerView;
    public LinearLayout createLayout;
    public GridLayoutManager gridLayoutManager;

    /**
     * Inflated without a parent and reused by every confirmation dialog, so it must be detached
     * from the previous dialog before it is shown again.
     */
    public View deleteDialogView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored once here; bindViews, the dialog code and GreetingsScanListener all read this
        // field rather than calling getActivity again.
        activity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // InvitationsFragment inflates the same layout; only the texts set in bindViews and the
        // file filter differ.
        return inflater.inflate(R.layout.all_fragment_logo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    public final void bindViews(View view) {
        deleteDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_card, null);
        // Two columns; no span lookup is set here, so every item takes one column until a delete
        // installs AdSpanLookup.
        gridLayoutManager = new GridLayoutManager(activity, 2);
        createButton = view.findViewById(R.id.btn_create_logo);
        recyclerView = view.findViewById(R.id.recycler_view_logo);
        createLayout = view.findViewById(R.id.ll_create);
        titleView = view.findViewById(R.id.tv_title);
        CardUtils.logCardEvent(activity, "AllgreetingFragment");
        // From Android 10 (Q) the screen reads the DCIM root. Older versions read a folder under
        // external storage named by getString(R.string.app_name).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filePaths = loadGreetingsFromDcim();
        } else {
            filePaths = loadGreetingsFromAppFolder();
        }
        // Checked on the freshly loaded list; a missing folder, a failed listing or no matching
        // names all end here with the create placeholder shown.
        showEmptyStateIfNeeded();
        createButton.setText(activity.getString(R.string.Creategreetingscards));
        titleView.setText(activity.getString(R.string.creategreetingcard));
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is given this exact list object, so any later reassignment of filePaths
        // needs a new adapter, as deleteFile does.
        adapter = new HistoryCardAdapter(activity, filePaths, this);
        recyclerView.setAdapter(adapter);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CardsCategory.class);
                // CardsCategory receives "greetingFrag" under the "fragPos" key;
                // InvitationsFragment sends "invitationFrag" under the same key.
                intent.putExtra("fragPos", "greetingFrag");
                activity.startActivity(intent);
            }
        });
    }

    public final List<String> loadGreetingsFromAppFolder() {
        // Builds a path to a folder at the external storage root, named by the R.string.app_name
        // resource.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                + getString(R.string.app_name) + "/";

        File directory = new File(path);
        List<String> filePaths = new ArrayList<>();
        // A path that does not exist or is not a folder skips everything and returns the empty
        // list, never null.
        if (directory.isDirectory()) {
            if (directory.exists()) {
                // listFiles returns null on an I/O error, which the next check treats like an
                // empty folder.
                File[] files = directory.listFiles();
                if (files != null && files.length > 0) {
                    // Sorts ascending by String.compareTo on names, which is case-sensitive:
                    // "greetings_B" comes before "greetings_a".
                    Arrays.sort(files, new Comparator<File>() {
                        @Override
                        public int compare(File o1, File o2) {
                            return o1.getName().compareTo(o2.getName());
                        }
                    });
                    Collections.reverse(filePaths);
                    filePaths = new ArrayList<>();
                    for (int i = 0; i < files.length; i++) {
                        File f = files[i];
                        if (f.exists()) {
                            // Substring test anywhere in the name, so "old_greetings_1.png" also
                            // matches, and so does a subfolder whose name contains it.
                            if (f.getName().contains("greetings_")) {
                                filePaths.add(f.getAbsolutePath());
                            }
                        }
                    }
                    if (filePaths.size() > 0) {
                        // Reversing the ascending order gives descending names: greetings_1,
                        // greetings_2 and logo_1 sort, filter to greetings_1, greetings_2, and
                        // come out as greetings_2, greetings_1.
                        Collections.reverse(filePaths);
                    }
                }
            }
        }
        return filePaths;
    }

    /**
     * Uses the same filter and ordering as the app-folder loader, but over the public
     * DCIM folder. Only top-level entries are seen.
     */
    public final List<String> loadGreetingsFromDcim() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

        File directory = new File(path);
        List<String> filePaths = new ArrayList<>();
        if (directory.isDirectory()) {
            if (directory.exists()) {
                File[] files = directory.listFiles();
                // An empty DCIM root or a null listing leaves the result empty, which bindViews
                // turns into the placeholder.
                if (files != null && files.length > 0) {
                    Arrays.sort(files, new Comparator<File>() {
                        @Override
                        public int compare(File o1, File o2) {
                            return o1.getName().compareTo(o2.getName());
                        }
                    });
                    Collections.reverse(filePaths);
                    filePaths = new ArrayList<>();
                    for (int i = 0; i < files.length; i++) {
                        File f = files[i];
                        if (f.exists()) {
                            // Other files stored in the DCIM root are listed only if their names
                            // contain this substring.
                            if (f.getName().contains("greetings_")) {
                                filePaths.add(f.getAbsolutePath());
                            }
                        }
                    }
                    if (filePaths.size() > 0) {
                        Collections.reverse(filePaths);
                    }
                }
            }
        }
        return filePaths;
    }

    /**
     * ItemDeleteListener entry point; position is an index into the current filePaths.
     */
    @Override
    public void showDeleteDialog(int position) {
        showDeleteConfirmation(position);
    }

    public void showDeleteConfirmation(final int position) {
        if (deleteDialogView == null) {
            deleteDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_card, null);
        }
        // A view can have only one parent, so the reused view is removed from the previous
        // dialog's container before setView attaches it to the new one.
        if (deleteDialogView.getParent() != null) {
            ((ViewGroup) deleteDialogView.getParent()).removeAllViews();
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(deleteDialogView);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        // The window is sized only when present: full screen width, height fitted to the content,
        // centred.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setGravity(Gravity.CENTER);
        }
        TextView textView = deleteDialogView.findViewById(R.id.text_exit);
        textView.setText(activity.getString(R.string.doyouwamttodeletethsiscard));
        // Listeners are set after show but anew on every open, so the yes button always carries
        // this dialog and this position rather than an earlier one's.
        alertDialog.show();
        deleteDialogView.findViewById(R.id.no_btn).setOnClickListener(v -> GreetingsFragment.dismissDialog(alertDialog, v));
        deleteDialogView.findViewById(R.id.yes_btn).setOnClickListener(v -> GreetingsFragment.this.deleteFile(alertDialog, position, v));
    }

    // Shows the "create" placeholder once there is nothing left to list.
    public void showEmptyStateIfNeeded() {
        if (filePaths.size() == 0) {
            createLayout.setVisibility(View.VISIBLE);
            // Detaching the adapter leaves the grid empty behind the placeholder.
            recyclerView.setAdapter(null);
        }
    }


    /**
     * position indexes filePaths as it was when the dialog opened. If the file no longer exists
     * or cannot be deleted, nothing is refreshed.
     */
    private void deleteFile(AlertDialog alertDialog, int position, View v) {
        // Dismissed first, so the dialog closes even when the file is already gone or the delete
        // fails.
        alertDialog.dismiss();
        File f = new File(filePaths.get(position));
        if (f.exists() && f.delete()) {
            // The rescan tells the media store the path is gone; its completion arrives later
            // through GreetingsScanListener, which shows the toast.
            MediaScannerConnection.scanFile(
                    activity, new String[]{f.getPath()},
                    null, new GreetingsScanListener(this));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Reloads from disk instead of removing one entry, so the list also reflects any
                // other changes in the folder since it was last read.
                filePaths = loadGreetingsFromDcim();
            } else {
                filePaths = loadGreetingsFromAppFolder();
            }

            // Installed on the first successful delete and replaced on each later one; it reads
            // the newly loaded filePaths by position.
            gridLayoutManager.setSpanSizeLookup(new AdSpanLookup(this));
            // A new adapter is needed because filePaths now refers to a different list object than
            // the old adapter holds.
            adapter = new HistoryCardAdapter(activity, filePaths, GreetingsFragment.this);
            recyclerView.setAdapter(adapter);

            // Runs last, so deleting the final card swaps the freshly set adapter for the
            // placeholder.
            showEmptyStateIfNeeded();
        }
    }

    /**
     * Static and ignores v; it only closes the given dialog, leaving the file and the list
     * untouched.
     */
    public static void dismissDialog(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }
}
