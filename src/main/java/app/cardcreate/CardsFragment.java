/*
 * Lists card images found on shared storage in a RecyclerView and lets the user delete one or all
 * of them. onCreate captures the host activity, and onViewCreated picks a folder reader by Android
 * version, fills cardPaths and builds the adapter. The adapter's item callback opens a shared
 * confirmation dialog and records the tapped index. The dialog's yes button routes to single or
 * bulk deletion according to deleteMode, and each deleted path is rescanned so the media index
 * drops it, with a scan listener showing a toast.
 */
package app.cardcreate;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardUtils;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.CardsCategory;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import app.cardui.MyCardAdapter;

import app.analytics.AnalyticsInitializer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CardsFragment extends Fragment {
    public Activity activity;
    /**
     * Absolute paths shown as rows, highest name first; replaced in onViewCreated and shrunk in
     * place by confirmDelete, so indexes must stay aligned with adapter rows.
     */
    public List<String> cardPaths = new ArrayList<>();
    public RecyclerView recyclerView;
    public MyCardAdapter adapter;
    public LinearLayout emptyView;
    /**
     * 1 selects the delete-everything prompt; any other value selects deleting the card at
     * selectedPosition. Only 0 is assigned in this class.
     */
    public int deleteMode = 0;
    public AnalyticsInitializer storageHelper;
    public View deleteDialogView;
    /**
     * Index into cardPaths of the tapped card, read by confirmDelete when yes is pressed.
     */
    public int selectedPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.all_fragment_card, container, false);
    }

    @Override
    @SuppressLint("InflateParams")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view_card);
        Button btnCreateCard = view.findViewById(R.id.btn_create_card);
        emptyView = view.findViewById(R.id.ll_create);
        // Inflated without a parent because each dialog supplies one; the same view is reused for
        // every delete dialog.
        deleteDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_card, null);


        storageHelper = AnalyticsInitializer.getInstance(activity);

        // On API 29 and later cards come from the top level of public DCIM; earlier versions read
        // an app-name folder at the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cardPaths = loadCardsFromDcim();
        } else {
            cardPaths = loadCardsFromStorage();

        }

        // An empty result reveals the create-card prompt; nothing in this class hides it again.
        if (cardPaths.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        CardUtils.logCardEvent(activity, "CARD_CREATE_Fragment");

         btnCreateCard.setOnClickListener(this::openCreateCard);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyCardAdapter(cardPaths, activity, 1, this::onCardSelected);
        recyclerView.setAdapter(adapter);
    }

    public void showDeleteDialog() {

        if (deleteDialogView == null)
            deleteDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_card, null);

        // A view may have only one parent, so it is detached from the previous dialog before being
        // set on a new one; otherwise adding it throws IllegalStateException.
        if (deleteDialogView.getParent() != null) {
            ((ViewGroup) deleteDialogView.getParent()).removeAllViews();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(deleteDialogView);
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }

        TextView  textExit = deleteDialogView.findViewById(R.id.text_exit);
        if (deleteMode == 1) {
            textExit.setText(getString(R.string.deleteAllCard));
            dialog.show();
            // Listeners are replaced on every call, so they always dismiss the dialog just created
            // rather than an earlier one.
            deleteDialogView.findViewById(R.id.no_btn).setOnClickListener(v -> cancelDeleteAll(dialog, v));
            deleteDialogView.findViewById(R.id.yes_btn).setOnClickListener(v -> confirmDeleteAll(dialog, v));
        }
         else {
            textExit.setText(getString(R.string.doyouwamttodeletethsiscard));
            dialog.show();
            deleteDialogView.findViewById(R.id.no_btn).setOnClickListener(v -> cancelDelete(dialog, v));
            deleteDialogView.findViewById(R.id.yes_btn).setOnClickListener(v -> confirmDelete(dialog, v));
        }
    }


    public static void cancelDeleteAll(AlertDialog deleteDialog, View v) {
        deleteDialog.dismiss();
    }

    /**
     * Deletes every entry of the app-name folder, whatever its name, ignoring each delete result,
     * and asks the media scanner to rescan each path. Afterwards the adapter is detached and the
     * dialog dismissed.
     */
    private void confirmDeleteAll(AlertDialog deleteDialog, View v) {
        File filePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/");
        if (filePath.isDirectory() && filePath.exists() && filePath.length() > 0) {
            // An existing folder with no entries gets a "nothing to delete" toast; a missing
            // folder skips both deletion and toast.
            if (filePath.listFiles() != null && filePath.listFiles().length > 0) {
                for (File itemPath : filePath.listFiles()) {
                    //noinspection ResultOfMethodCallIgnored
                    itemPath.delete();
                    // One listener per file, so three entries produce three toasts.
                    MediaScannerConnection.scanFile(activity, new String[]{itemPath.getPath()}, null, new CardDeleteScanListener(this));
                }
            } else {
                CardUtils.showToast(activity, "No Cards to Delete");
            }
        }
        // Detaching the adapter blanks the list on screen; cardPaths keeps its entries.
        recyclerView.setAdapter(null);
        deleteDialog.dismiss();
    }

    public static void cancelDelete(AlertDialog deleteDialog, View v) {
        deleteDialog.dismiss();
    }

    /**
     * Dismisses first, then deletes the file at selectedPosition. On success it rescans the path,
     * removes that index from cardPaths, notifies the adapter with the same index and shows the
     * empty prompt once the last card is gone.
     */
    private void confirmDelete(AlertDialog deleteDialog, View v) {
        deleteDialog.dismiss();
        File fileToDelete = new File(cardPaths.get(selectedPosition));
        // If the file is missing or cannot be deleted, the list and the adapter are left unchanged.
        if (fileToDelete.exists() && fileToDelete.delete()) {
            MediaScannerConnection.scanFile(activity, new String[]{fileToDelete.getPath()}, null, new CardDeletedSuccessScanListener(this));
            cardPaths.remove(selectedPosition);
            adapter.notifyItemRemoved(selectedPosition);
            if (cardPaths.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void openCreateCard(View v) {
        CardUtils.logCardEvent(activity, "MY_CARD_CREATE_CARDS");
        startActivity(new Intent(activity, CardsCategory.class));
    }
    /**
     * selectedPosition is stored after show, yet before any button click, because clicks are
     * dispatched later on the main thread.
     */
    private void onCardSelected(int position) {
        deleteMode = 0;
        showDeleteDialog();
        selectedPosition = position;
    }
    /**
     * Returns absolute paths of folder entries whose names contain card_, in descending name
     * order: card_1.jpg, card_2.jpg and logo_1.jpg give [.../card_2.jpg, .../card_1.jpg]. A
     * missing or empty folder yields an empty list.
     */
    public final List<String> loadCardsFromStorage() {
        List<String> paths = new ArrayList<>();
        File filePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/");
         int i;
        if (filePath.isDirectory() && filePath.exists()) {
            File[] files = filePath.listFiles();
            if (files != null && files.length > 0) {
                // String.compareTo is case-sensitive and character by character, so card_10 sorts
                // before card_9 and, after reversal, after it.
                Arrays.sort(files, new Comparator<File>() {
                    public int compare(File f1, File f2) {
                        return f1.getName().compareTo(f2.getName());
                    }
                });

                Collections.reverse(paths);
                paths = new ArrayList<>();
                int itemCounter = 0;
                int toggle = 1;
                for (i = 0; i < files.length; i++) {
                    File file = files[i];
                    // The name test matches card_ anywhere, not just as a prefix, and directories
                    // with matching names are kept too.
                    if (file.exists() && file.getName().contains("card_")) {
                        paths.add(file.getAbsolutePath());
                        if (!storageHelper.isPremium() && i != files.length - 1) {
                            itemCounter++;
                            if (itemCounter % 4 == 0) {
                                toggle = toggle != 0 ? 0 : 1;
                            }
                        }
                    }
                }

                if (paths.size() > 0) {
                    Collections.reverse(paths);
                }
            }
        }
        return paths;
    }

    /**
     * Same filter and order as loadCardsFromStorage, but only the top level of DCIM is listed, so
     * images in its subfolders are not returned.
     */
    public final List<String> loadCardsFromDcim() {
        List<String> paths = new ArrayList<>();
        // The public DCIM folder, where the editors insert their JPEGs through MediaStore.
        File filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

         int i;
        File[] files;
        File file;
        if (filePath.isDirectory() && filePath.exists()) {
            files = filePath.listFiles();
            if (files != null && files.length > 0) {
                Arrays.sort(files, new Comparator<File>() {
                    public int compare(File f1, File f2) {
                        return f1.getName().compareTo(f2.getName());
                    }
                });

                Collections.reverse(paths);
                paths = new ArrayList<>();
                int itemCounter = 0;
                int toggle = 1;
                for (i = 0; i < files.length; i++) {
                    file = files[i];
                    if (file.exists() && file.getName().contains("card_")) {
                        paths.add(file.getAbsolutePath());
                        if (!storageHelper.isPremium() && i != files.length - 1) {
                            itemCounter++;
                            if (itemCounter % 4 == 0) {
                                toggle = toggle != 0 ? 0 : 1;
                            }
                        }
                    }
                }

                if (paths.size() > 0) {
                    Collections.reverse(paths);
                }
            }
        }
        return paths;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView and onViewCreated, so activity is set before the view
        // code and dialogs use it.
        activity = getActivity();
    }


 }
