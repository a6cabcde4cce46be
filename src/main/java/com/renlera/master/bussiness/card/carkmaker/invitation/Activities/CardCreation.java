/*
 * Lets the user edit a business card template. The launching intent's "pos" extra picks one of 68
 * layouts. Text and image elements on the card can then be dragged, restyled and replaced, and the
 * finished card is rendered to a JPEG. Touching an element makes it selectedView, and every
 * toolbar button, the font spinner, the size seek bar and both pickers act on that view. New
 * pictures come from a camera shot or a gallery pick, pass through the cropper in
 * onActivityResult, and land on an element or on the card background according to pickSource.
 * Saving or previewing first checks storage permission, then saveCard draws cardLayout into a
 * bitmap and writes it out; permission answers resume the waiting action through request codes
 * 123, 500 and 1212.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.renlera.master.bussiness.card.carkmaker.invitation.Service.ClearDataService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.cardui.FontTitleAdapter;
import app.cardui.LogoPickerAdapter;
import ads.interstitial.InterstitialAdHelper;
import app.analytics.AnalyticsInitializer;
import app.resources.BaseActivity;
import colorpicker.ColorPickerDialog;
import app.card.CardTemplates;
import app.card.CardUtils;

/**
 * Registered as the click listener of every toolbar button and as the PickerClickListener of both
 * the logo and the icon picker adapters, so one onClick and one onItemClick serve all of them.
 */
public class CardCreation extends BaseActivity implements LogoPickerAdapter.PickerClickListener, View.OnClickListener {


    /**
     * The four image elements on the card, kept so crop results and picker choices can be routed
     * to them by identity. cardReceiverView is the card background, which camera or gallery
     * pictures for the whole card replace.
     */
    public ImageView logoView, locationIconView, emailIconView, phoneIconView, cardReceiverView;
    /**
     * Each picker replaces bottomButtonsLayout while it is open, and every path that closes one
     * hides both and shows the buttons again.
     */
    public RecyclerView logoRecyclerView, iconRecyclerView;
    /**
     * Set to 0 by ACTION_DOWN and to 2 by the first ACTION_MOVE; an ACTION_UP that still sees 0
     * means a tap without movement.
     */
    public int touchState;
    /**
     * Distance from the touch point to the view's left and top margins, taken at ACTION_DOWN, so
     * during a move the finger stays on the same spot of the element.
     */
    public int dragOffsetX;
    public int dragOffsetY;




    /**
     * The element touched last. Text actions need a TextView here and image actions an ImageView;
     * each button handler checks the type before casting, and applyTextColor and
     * onEditTextConfirmed rely on their callers to have checked.
     */
    public View selectedView = null;
    /**
     * Previous touch target. Its highlight is cleared when another element is touched and before
     * the card is drawn for a save or a preview.
     */
    public View lastTouchedView;

    /**
     * Set by a plain tap or by the first move, and reset when a different element is touched.
     * Moves change the margins only while it is true.
     */
    public boolean dragging = false;


    public LinearLayout bottomButtonsLayout;
    public LinearLayout alignRightButton, alignCenterButton, alignLeftButton;
    public TextView textSizeLabel;

    /**
     * Text handed to the edit dialog. The add-text button fills it from the selected view, and
     * confirming the dialog replaces it with the trimmed input.
     */
    public String textContent;

    /**
     * Shows and sets the selected text's size in pixels, from 0 to 150.
     */
    public SeekBar textSizeSeekBar;

    /**
     * Starting color handed to the color picker.
     */
    public int selectedTextColor;

    /**
     * Inflated once and reused by showEditTextDialog and showSaveDialog, which detach each view
     * from its previous dialog before reuse.
     */
    public View editTextDialogView;
    public View saveDialogView;
    /**
     * Kept so the exit buttons can check that this dialog is showing before they dismiss it.
     */
    public android.app.AlertDialog exitDialog;
    /**
     * The card area. saveCard draws this layout at its current size, so everything shown inside it
     * ends up in the image.
     */
    public RelativeLayout cardLayout;


    /**
     * Target file of the last file save or preview; the preview intent passes its path on.
     */
    public File savedCardFile;
    public View exitDialogView;

    /**
     * Tells which capture a cropper result belongs to: 1 is a camera shot and 2 a gallery pick for
     * a logo or icon, 3 is a camera shot and 4 a gallery pick for the card background. It is set
     * just before the cropper starts and read when the cropper's result comes back.
     */
    public int pickSource = 1;

    /**
     * Name prefix and request code of the last camera launch, kept so case 500 can repeat the
     * capture after the permission answer.
     */
    public String pendingImageName = "";
    public int captureRequestCode = 0;


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, or the platform throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Full screen hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The "pos" extra selects the layout: 0 gives activity_card_creation, and n from 1 to 67
        // gives activity_card_creation(n+1). Every findViewById below depends on the chosen layout
        // holding the same ids. Without extras, or with any other value, no layout is set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int pos = extras.getInt("pos", 0);

            if (pos == 0) {
                setContentView(R.layout.activity_card_creation);
            } else if (pos == 1) {
                setContentView(R.layout.activity_card_creation2);

            } else if (pos == 2) {
                setContentView(R.layout.activity_card_creation3);

            } else if (pos == 3) {
                setContentView(R.layout.activity_card_creation4);

            } else if (pos == 4) {
                setContentView(R.layout.activity_card_creation5);

            } else if (pos == 5) {
                setContentView(R.layout.activity_card_creation6);

            } else if (pos == 6) {
                setContentView(R.layout.activity_card_creation7);

            } else if (pos == 7) {
                setContentView(R.layout.activity_card_creation8);

            } else if (pos == 8) {
                setContentView(R.layout.activity_card_creation9);

            } else if (pos == 9) {
                setContentView(R.layout.activity_card_creation10);

            } else if (pos == 10) {
                setContentView(R.layout.activity_card_creation11);

            } else if (pos == 11) {
                setContentView(R.layout.activity_card_creation12);

            } else if (pos == 12) {
                setContentView(R.layout.activity_card_creation13);

            } else if (pos == 13) {
                setContentView(R.layout.activity_card_creation14);

            } else if (pos == 14) {
                setContentView(R.layout.activity_card_creation15);

            } else if (pos == 15) {
                setContentView(R.layout.activity_card_creation16);

            } else if (pos == 16) {
                setContentView(R.layout.activity_card_creation17);

            } else if (pos == 17) {
                setContentView(R.layout.activity_card_creation18);

            } else if (pos == 18) {
                setContentView(R.layout.activity_card_creation19);

            } else if (pos == 19) {
                setContentView(R.layout.activity_card_creation20);

            } else if (pos == 20) {
                setContentView(R.layout.activity_card_creation21);

            } else if (pos == 21) {
                setContentView(R.layout.activity_card_creation22);

            } else if (pos == 22) {
                setContentView(R.layout.activity_card_creation23);

            } else if (pos == 23) {
                setContentView(R.layout.activity_card_creation24);

            } else if (pos == 24) {
                setContentView(R.layout.activity_card_creation25);

            } else if (pos == 25) {
                setContentView(R.layout.activity_card_creation26);

            } else if (pos == 26) {
                setContentView(R.layout.activity_card_creation27);

            } else if (pos == 27) {
                setContentView(R.layout.activity_card_creation28);

            } else if (pos == 28) {
                setContentView(R.layout.activity_card_creation29);

            } else if (pos == 29) {
                setContentView(R.layout.activity_card_creation30);

            } else if (pos == 30) {
                setContentView(R.layout.activity_card_creation31);

            } else if (pos == 31) {
                setContentView(R.layout.activity_card_creation32);

            } else if (pos == 32) {
                setContentView(R.layout.activity_card_creation33);

            } else if (pos == 33) {
                setContentView(R.layout.activity_card_creation34);

            } else if (pos == 34) {
                setContentView(R.layout.activity_card_creation35);

            } else if (pos == 35) {
                setContentView(R.layout.activity_card_creation36);

            } else if (pos == 36) {
                setContentView(R.layout.activity_card_creation37);

            } else if (pos == 37) {
                setContentView(R.layout.activity_card_creation38);

            } else if (pos == 38) {
                setContentView(R.layout.activity_card_creation39);

            } else if (pos == 39) {
                setContentView(R.layout.activity_card_creation40);

            } else if (pos == 40) {
                setContentView(R.layout.activity_card_creation41);

            } else if (pos == 41) {
                setContentView(R.layout.activity_card_creation42);

            } else if (pos == 42) {
                setContentView(R.layout.activity_card_creation43);

            } else if (pos == 43) {
                setContentView(R.layout.activity_card_creation44);

            } else if (pos == 44) {
                setContentView(R.layout.activity_card_creation45);

            } else if (pos == 45) {
                setContentView(R.layout.activity_card_creation46);

            } else if (pos == 46) {
                setContentView(R.layout.activity_card_creation47);

            } else if (pos == 47) {
                setContentView(R.layout.activity_card_creation48);

            } else if (pos == 48) {
                setContentView(R.layout.activity_card_creation49);

            } else if (pos == 49) {
                setContentView(R.layout.activity_card_creation50);
            } else if (pos == 50) {
                setContentView(R.layout.activity_card_creation51);

            } else if (pos == 51) {
                setContentView(R.layout.activity_card_creation52);
            } else if (pos == 52) {
                setContentView(R.layout.activity_card_creation53);

            } else if (pos == 53) {
                setContentView(R.layout.activity_card_creation54);

            } else if (pos == 54) {
                setContentView(R.layout.activity_card_creation55);

            } else if (pos == 55) {
                setContentView(R.layout.activity_card_creation56);

            } else if (pos == 56) {
                setContentView(R.layout.activity_card_creation57);

            } else if (pos == 57) {
                setContentView(R.layout.activity_card_creation58);

            } else if (pos == 58) {
                setContentView(R.layout.activity_card_creation59);

            } else if (pos == 59) {
                setContentView(R.layout.activity_card_creation60);

            } else if (pos == 60) {
                setContentView(R.layout.activity_card_creation61);

            } else if (pos == 61) {
                setContentView(R.layout.activity_card_creation62);

            } else if (pos == 62) {
                setContentView(R.layout.activity_card_creation63);

            } else if (pos == 63) {
                setContentView(R.layout.activity_card_creation64);

            } else if (pos == 64) {
                setContentView(R.layout.activity_card_creation65);

            } else if (pos == 65) {
                setContentView(R.layout.activity_card_creation66);

            } else if (pos == 66) {
                setContentView(R.layout.activity_card_creation67);

            } else if (pos == 67) {
                setContentView(R.layout.activity_card_creation68);

            }

        }

        try {
            // Any failure to start ClearDataService is ignored, so the editor still opens.
            Intent i = new Intent(this, ClearDataService.class);
            startService(i);
        } catch (Exception e) {
        }

        // The interstitial is loaded only when CardUtils.flagThree is false and the setting is "1"
        // or "2". onSaveConfirmed shows it under the same setting values.
        if (!CardUtils.flagThree) {
            if (CardUtils.cardCreationInterstitial.equals("1") || CardUtils.cardCreationInterstitial.equals("2")) {
                InterstitialAdHelper.INSTANCE.loadInterstitial(this, CardUtils.cardCreationInterstitial, 1);
            }
        }
        // Inflated here and reused by the edit and save dialogs.
        editTextDialogView = LayoutInflater.from(this).inflate(R.layout.edit_text_dialoge, null);
        saveDialogView = LayoutInflater.from(this).inflate(R.layout.save_dialog, null);

        bottomButtonsLayout = findViewById(R.id.button_below);
        cardReceiverView = findViewById(R.id.card_receiver);

        Spinner spinnerFont = findViewById(R.id.spinner);

        cardLayout = findViewById(R.id.relative1);
        logoView = findViewById(R.id.image_logo);
        locationIconView = findViewById(R.id.location_icon);
        emailIconView = findViewById(R.id.email_icon);
        phoneIconView = findViewById(R.id.phone_icon);
        textSizeSeekBar = findViewById(R.id.seek_bar);
        textSizeLabel = findViewById(R.id.seek_bar_txt);
        alignLeftButton = findViewById(R.id.text_alignment_left);
        alignCenterButton = findViewById(R.id.text_alignment_center);
        alignRightButton = findViewById(R.id.text_alignment_right);

        // Both pickers share this activity as their listener: the icon picker lists
        // CardUtils.contactIcons and the logo picker lists CardUtils.logoImages. onItemClick does
        // not ask which picker was tapped; it applies the drawable to whatever ImageView is
        // selected.
        iconRecyclerView = findViewById(R.id.recycler_view_icon);
        iconRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        LogoPickerAdapter iconPickerAdapter = new LogoPickerAdapter(this, CardUtils.contactIcons);
        iconRecyclerView.setAdapter(iconPickerAdapter);
        iconPickerAdapter.setListener(this);

        logoRecyclerView = findViewById(R.id.recycler_view_logo);
        logoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        LogoPickerAdapter pickerAdapter = new LogoPickerAdapter(this, CardUtils.logoImages);
        logoRecyclerView.setAdapter(pickerAdapter);
        pickerAdapter.setListener(this);

        spinnerFont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    // Position 0 resets to the default typeface and 1 applies Typeface.ITALIC.
                    // Higher positions load CardTemplates.FONT_FILES[position], so FONT_FILES
                    // must stay index-aligned with FONT_NAMES, which feeds this spinner. Any
                    // failure, such as a missing asset, leaves the typeface unchanged.
                    if (selectedView != null) {
                        if (selectedView instanceof TextView) {
                            if (position != 0) {
                                if (position == 1) {
                                    ((TextView) selectedView).setTypeface(null, Typeface.ITALIC);
                                } else {
                                    ((TextView) selectedView).setTypeface(Typeface.createFromAsset(selfActivity.getAssets(), CardTemplates.FONT_FILES[position]));
                                }
                            } else {
                                ((TextView) selectedView).setTypeface(null, Typeface.NORMAL);
                            }

                        }
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The adapter is set after the listener, so the spinner's first selection, position 0,
        // reaches the handler; the handler does nothing while no element is selected.
        spinnerFont.setAdapter(new FontTitleAdapter(this, CardTemplates.FONT_NAMES));

        // Each draggable element gets its own listener from onTouchListener, and every one of them
        // delegates to onCardElementTouched.
        findViewById(R.id.your_name).setOnTouchListener(onTouchListener());
        findViewById(R.id.text_company_name).setOnTouchListener(onTouchListener());
        findViewById(R.id.your_designation).setOnTouchListener(onTouchListener());
        phoneIconView.setOnTouchListener(onTouchListener());
        findViewById(R.id.your_no).setOnTouchListener(onTouchListener());
        emailIconView.setOnTouchListener(onTouchListener());
        findViewById(R.id.your_email).setOnTouchListener(onTouchListener());
        locationIconView.setOnTouchListener(onTouchListener());
        findViewById(R.id.your_address).setOnTouchListener(onTouchListener());
        logoView.setOnTouchListener(onTouchListener());
        // The back arrow and all toolbar buttons are handled by onClick.
        findViewById(R.id.ic_arrow_back).setOnClickListener(this);

        textSizeSeekBar.setOnClickListener(this);
        textSizeLabel.setOnClickListener(this);
        findViewById(R.id.color_image).setOnClickListener(this);

        alignLeftButton.setOnClickListener(this);
        alignCenterButton.setOnClickListener(this);
        alignRightButton.setOnClickListener(this);

        findViewById(R.id.add_text).setOnClickListener(this);
        findViewById(R.id.logo).setOnClickListener(this);
        findViewById(R.id.icon).setOnClickListener(this);
        findViewById(R.id.change_card).setOnClickListener(this);
        findViewById(R.id.preview).setOnClickListener(this);
        findViewById(R.id.save_card).setOnClickListener(this);
        // Left alignment starts out highlighted.
        alignLeftButton.setBackgroundResource(R.drawable.text_alignment_focus_bg);
        // Progress is set before the max is raised from the default 100 to 150. With no element
        // selected, the change listener ignores the value.
        textSizeSeekBar.setProgress(0);
        textSizeSeekBar.setMax(150);

        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (selectedView != null) {
                    if (selectedView instanceof TextView) {
                        // Sizes below 3 are raised to 4, so progress 0, 1 or 2 gives 4 px while 3
                        // stays 3. The applied value is stored as the view's tag, and
                        // onCardElementTouched reads it back into the seek bar when the text is
                        // touched again.
                        if (progress < 3) {
                            progress = 4;
                        }
                        ((TextView) selectedView).setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
                        textSizeLabel.setText(String.valueOf(progress));

                        selectedView.setTag(progress);

                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touching the bar with nothing selected only shows a hint; moving the bar has no
                // effect then either.
                if (selectedView == null) {
                    CardUtils.showToast(selfActivity, "Select Text First");
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // On screens wider than 1600 px the text elements get larger starting sizes as tags.
        // Touching a text feeds its tag to the seek bar, and setProgress fires onProgressChanged
        // when the value changes, so the tag is then applied as the text's pixel size.
        if (CardUtils.getScreenWidth(selfActivity) > 1600) {
            findViewById(R.id.text_company_name).setTag(64);
            findViewById(R.id.your_name).setTag(68);
            findViewById(R.id.your_designation).setTag(53);
            findViewById(R.id.your_no).setTag(50);
            findViewById(R.id.your_address).setTag(50);
            findViewById(R.id.your_email).setTag(50);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as when the request is interrupted, is ignored.
        if (grantResults.length > 0) {
            switch (requestCode) {
                // Code 123 comes from hasStoragePermission, which is called by the save button and
                // by the save dialog's yes button. A grant opens the save dialog.
                case 123:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        showSaveDialog();
                        return;
                    } else {
                        CardUtils.showToast(selfActivity, getString(R.string.permission_denied));
                        return;
                    }

                // 500 comes from ensureCameraPermissions. The capture is retried with the name and
                // request code that launchCamera stored before asking. Only grantResults[0], the
                // CAMERA result, is checked.
                case 500:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        try {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                File imageFile = createTempImageFile(pendingImageName);
                                if (imageFile != null) {
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        Uri uriForFile = FileProvider.getUriForFile(selfActivity, selfActivity.getApplicationContext().getPackageName() + ".provider", imageFile);
                                        // The read grant lets the camera app use the content Uri.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                                    } else {
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                                    }
                                    startActivityForResult(intent, captureRequestCode);
                                }
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        CardUtils.showToast(selfActivity, getString(R.string.permission_denied));
                    }
                    return;
                // 1212 comes from hasStoragePermissionForPreview. On a grant the preview is saved.
                case 1212:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        saveCard(true);
                    } else {
                        CardUtils.showToast(selfActivity, getString(R.string.permission_denied));
                    }
                    return;
                // Other codes, such as 11 from requestMediaPermissions, go to the base handler.
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Casts without checking; its caller in onClick makes sure a TextView is selected before it
     * opens the picker.
     */
    public void applyTextColor(int color) {

        ((TextView) selectedView).setTextColor(color);
    }

    @Override
    public void onItemClick(final View view, final int imageResId) {

        // Handles a tap in either picker, and only while an ImageView is selected. The
        // ic_add_a_photo entry leads to the camera-or-gallery dialog, after a permission check
        // from API 23 on. Any other entry is a drawable that is applied straight to the selected
        // view.
        if (selectedView != null) {
            if (selectedView instanceof ImageView) {
                if (imageResId == R.drawable.ic_add_a_photo) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (hasCameraAndStoragePermissions()) {
                            showLogoPickerDialog();
                        } else {
                            // Missing permissions are only requested here, and the dialog does not
                            // open; the user taps the entry again after granting.
                            requestMediaPermissions();
                        }
                    } else {
                        showLogoPickerDialog();
                    }
                } else {
                    try {
                        // The memory cache is skipped. If Glide throws, even with out of memory,
                        // setImageResource is tried directly, and a second failure leaves the old
                        // image in place.
                        Glide.with(selfActivity).load(imageResId)
                                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true)
                                .into((ImageView) selectedView);
                    }
                    catch (final Exception | OutOfMemoryError e1)
                    {
                        try {
                            ((ImageView) selectedView).setImageResource(imageResId);
                        }
                        catch (final Exception | OutOfMemoryError e2)
                        {

                        }

                    }
                    // Choosing an image closes both pickers and brings the buttons back.
                    bottomButtonsLayout.setVisibility(View.VISIBLE);
                    iconRecyclerView.setVisibility(View.GONE);
                    logoRecyclerView.setVisibility(View.GONE);


                }
            }

        }
    }

    public void showSaveDialog() {

        if (saveDialogView == null) {
            saveDialogView = LayoutInflater.from(this).inflate(R.layout.save_dialog, null);
        }
        // A view can have only one parent, so the reused view is removed from the previous
        // dialog's container before it is set on a new one; otherwise adding it would throw.
        if (saveDialogView.getParent() != null) {
            ((ViewGroup) saveDialogView.getParent()).removeAllViews();
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(saveDialogView);
        // Back cancels the dialog, but a touch outside it does not.
        alertDialogBuilder.setCancelable(true);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setGravity(Gravity.CENTER);
        }
        // The listeners are set again each time so that they close the dialog just created and not
        // an older one.
        saveDialogView.findViewById(R.id.no_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardCreation.dismissDialog(alertDialog, v);
            }
        });
        saveDialogView.findViewById(R.id.yes_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onSaveConfirmed(alertDialog, v);

            }
        });
        alertDialog.show();

    }

    private void onSaveConfirmed(final AlertDialog alertDialog, View v) {
        CardUtils.logCardEvent(this, "CreateCard_btn_yes");
        // The highlight border is cleared before drawing, or it would appear in the saved image.
        if (lastTouchedView != null) {
            lastTouchedView.setBackgroundResource(R.drawable.normal_rectangle);
        }
        // Without the permission, a request with code 123 goes out and this save is dropped; the
        // grant then reopens the save dialog.
        if (hasStoragePermission()) {
            checkAndSaveCard();
        }
        // The dialog is dismissed and the ad is shown whether or not the save started.
        alertDialog.dismiss();
        if (!CardUtils.cardCreationInterstitial.equals("0") && (CardUtils.cardCreationInterstitial.equals("1") || CardUtils.cardCreationInterstitial.equals("2"))) {
            InterstitialAdHelper.INSTANCE.showInterstitial(this, CardUtils.cardCreationInterstitial, false, "CardCreation");
        }
    }

    /**
     * Returns true below API 23, where storage access is granted at install, and from API 29,
     * where the card goes through MediaStore, which needs no storage permission. Otherwise it asks
     * with code 123 and returns false, so the caller stops.
     */
    public final boolean hasStoragePermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(selfActivity, new String[]{permission}, 123);
        return false;
    }

    public static void dismissDialog(final AlertDialog alertDialog, final View view) {
        alertDialog.dismiss();
    }

    /**
     * Same check as hasStoragePermission but with code 1212, so a grant leads to the preview
     * instead of the save dialog.
     */
    public final boolean hasStoragePermissionForPreview() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(selfActivity, new String[]{permission}, 1212);
        return false;
    }

    public static void onMediaScanned(String path, Uri uri) {

    }

    /**
     * From API 29 the JPEG goes through MediaStore into DCIM under the given name, which already
     * ends in ".jpg", and GalleryActivity is opened. Older versions write the file straight into
     * the public DCIM folder.
     */
    public final void saveBitmapToGallery(Bitmap bitmap, String fileName, File folder) throws IOException {
        OutputStream openOutputStream;
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver contentResolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            // insert returns null when the row can't be created. requireNonNull then throws, and
            // saveCard's catch ends the save without any message.
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Objects.requireNonNull(insert);
            openOutputStream = contentResolver.openOutputStream(insert);
            // The toast and GalleryActivity are started before the bytes are written below.
            CardUtils.showToast(this, "Card saved in my cards successfully");
            Intent intent = new Intent(CardCreation.this, GalleryActivity.class);
            intent.putExtra("yourIntName", 1);
            startActivity(intent);
        } else {
            String dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
            openOutputStream = new FileOutputStream(new File(dcimDir, fileName + ".jpg"));
        }
        // Quality 100 is the highest JPEG setting; closing the stream completes the write.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
        Objects.requireNonNull(openOutputStream).close();
    }

    /**
     * Saving needs a network connection. When offline, the retry dialog appears and nothing is
     * written.
     */
    public final void checkAndSaveCard() {
        if (!CardUtils.isNetworkAvailable(selfActivity)) {
            showNoInternetDialog();
        } else {
            saveCard(false);
        }
    }

    public final void showNoInternetDialog() {
        // RETRY reruns the check, so the dialog keeps coming back while the device is offline;
        // DISMISS leaves the card unsaved.
        new AlertDialog.Builder(this).setTitle("Error").setMessage("Sorry, no Internet connectivity detected.Please reconnect and try again. ").setPositiveButton("RETRY", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkAndSaveCard();
            }
        }).setNegativeButton("DISMISS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    public void showEditTextDialog() {
        try {
            if (editTextDialogView == null) {
                editTextDialogView = LayoutInflater.from(this).inflate(R.layout.edit_text_dialoge, null);
            }
            if (editTextDialogView.getParent() != null) {
                ((ViewGroup) editTextDialogView.getParent()).removeAllViews();
            }
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(this.editTextDialogView);
            alertDialogBuilder.setCancelable(true);
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            EditText editText = editTextDialogView.findViewById(R.id.text_receiver);
            // When textContent is empty, the reused EditText keeps whatever it held last.
            if (!TextUtils.isEmpty(textContent)) {
                editText.setText(textContent);
            }
            // Puts the cursor after the last character; any failure here is ignored.
            try {
                editText.requestFocus();
                editText.setSelection(editText.getText().length());
            } catch (Exception e) {
            }
            if (alertDialog.getWindow() != null) {
                alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                alertDialog.getWindow().setGravity(Gravity.CENTER);
            }

            editTextDialogView.findViewById(R.id.no_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardCreation.dismissEditTextDialog(alertDialog, v);
                }
            });
            editTextDialogView.findViewById(R.id.yes_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEditTextConfirmed(editText, alertDialog, v);

                }
            });
            alertDialog.show();
        } catch (Exception e) {
        }
    }

    public static void dismissEditTextDialog(final AlertDialog alertDialog, final View view) {
        alertDialog.dismiss();
    }

    private void onEditTextConfirmed(EditText editText, final AlertDialog alertDialog, View v) {
        // The input is trimmed and written only when it differs from the current trimmed text.
        // Confirming an empty field clears the element, since "" differs from any non-empty text.
        final String inputTextContent = editText.getText().toString().trim();
        textContent = inputTextContent;
        if (!textContent.equals(((TextView) selectedView).getText().toString().trim())) {
            ((TextView) selectedView).setText(textContent);
        }
        alertDialog.dismiss();
    }

    public final void showChangeCardDialog() {
        // The choices are matched by their label text in onAddPickerSelected, so a changed label
        // must be changed in both places.
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Choose from Templates", "Cancel"};
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Add Card!");
        alertDialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onAddPickerSelected(items, dialog, which);

            }
        });
        Dialog alertDialog = alertDialogBuilder.create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setGravity(Gravity.CENTER);
        }
        alertDialog.show();
    }

    private void onAddPickerSelected(CharSequence[] items, DialogInterface dialogInterface, int which) {
        // Card pictures use code 124 for the camera, with the prefix "card", and code 123 for the
        // gallery. "Choose from Templates" finishes the activity without saving.
        if (items[which].equals("Take Photo")) {
            dialogInterface.dismiss();
            launchCamera("card", 124);
        } else {
            if (items[which].equals("Choose from Gallery")) {
                dialogInterface.dismiss();
                pickImageFromGallery(123);
            } else {
                if (items[which].equals("Choose from Templates")) {
                    dialogInterface.dismiss();
                    finish();
                } else {
                    if (items[which].equals("Cancel")) {
                        dialogInterface.dismiss();
                    }
                }
            }
        }
    }
    /**
     * The name and code are stored before the permission check, so case 500 in
     * onRequestPermissionsResult can repeat this launch after a grant.
     */
    public final void launchCamera(String fileName, int requestCode) {
        pendingImageName = fileName;
        captureRequestCode = requestCode;
        if (ensureCameraPermissions()) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Nothing happens when no camera app answers the intent or when the temp file
                // can't be made.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    File imageFile = createTempImageFile(fileName);
                    if (imageFile != null) {
                        // From API 23 the file is shared as a content Uri through the FileProvider
                        // with authority packageName + ".provider", which must match a provider
                        // declared in the manifest. Below API 23 a file Uri is passed.
                        if (Build.VERSION.SDK_INT >= 23) {
                            Uri uriForFile = FileProvider.getUriForFile(selfActivity, selfActivity.getApplicationContext().getPackageName() + ".provider", imageFile);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                        }
                        startActivityForResult(intent, captureRequestCode);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A preview writes imagetemp.jpg to the app's own external files folder (the storage root
     * cannot be written from API 29), replacing the last preview. A real save writes card_ plus a
     * 14-digit, day-first timestamp into a folder named after the app, or from API 29 into DCIM
     * through MediaStore. Two saves in the same second share a name, and the second deletes the
     * first. Every exception is swallowed without feedback.
     */
    @SuppressLint("SimpleDateFormat")
    public final void saveCard(final boolean isPreview) {

        try {
            // The bitmap has the card's current size. On a card not yet laid out, width or height
            // is 0, createBitmap throws, and the catch below ends the call silently.
            final Bitmap thumbnail = ThumbnailUtils.extractThumbnail(Bitmap.createBitmap(this.cardLayout.getWidth(), this.cardLayout.getHeight(), Bitmap.Config.ARGB_8888), this.cardLayout.getWidth(), this.cardLayout.getHeight());
            this.cardLayout.draw(new Canvas(thumbnail));
            File document = null;
            String fileName = null;
            if (isPreview) {
                document = getExternalFilesDir(null);
                fileName = "imagetemp.jpg";
            } else {
                document = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/");
                fileName = "card_" + new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date()) + ".jpg";
            }

            if (!document.exists()) {
                document.mkdirs();
            }

            this.savedCardFile = new File(document, fileName);
            if (this.savedCardFile.exists()) {
                this.savedCardFile.delete();
            }
            // From API 29 a saved card goes into DCIM through MediaStore alone, which also shows the
            // toast and opens GalleryActivity.
            if (!isPreview && Build.VERSION.SDK_INT >= 29) {
                saveBitmapToGallery(thumbnail, fileName, document);
                thumbnail.recycle();
                finish();
                return;
            }
            // Below API 29, and for every preview, the JPEG is written to savedCardFile;
            // try-with-resources closes the stream even when compress fails.
            try (FileOutputStream fileOutputStream = new FileOutputStream(this.savedCardFile)) {
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            // The media scan adds the file to the device's media index so gallery apps list it;
            // the callback does nothing further.
            MediaScannerConnection.scanFile(this, new String[]{this.savedCardFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    CardCreation.onMediaScanned(path, uri);

                }
            });

            // A preview keeps this activity open and hands PreviewCard the file path. A save
            // closes the editor and opens GalleryActivity with yourIntName set to 1.
            if (isPreview) {
                Intent intent = new Intent(CardCreation.this, PreviewCard.class);
                intent.putExtra("BitmapImage", savedCardFile.getAbsolutePath());
                intent.putExtra("isPreview", true);
                startActivity(intent);

            } else {
                finish();
                CardUtils.showToast(this, "Card saved in my cards successfully");
                Intent intent2 = new Intent(CardCreation.this, GalleryActivity.class);
                intent2.putExtra("yourIntName", 1);
                startActivity(intent2);

            }
            // Recycled only after compress has finished with the bitmap.
            thumbnail.recycle();
        } catch (Exception exception) {
        }
    }

    // 121/124: camera shot for a logo or icon / for the card, 122/123: gallery pick for the same; all go through the cropper
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 121) {
                    pickSource = 1;
                    // The shot is read back from the path held by AnalyticsInitializer, which must
                    // name the file the camera wrote; createTempImageFile records each new file's
                    // path through adUtils. The Uri is built the same way launchCamera built the
                    // one it gave the camera.
                    File file = new File(AnalyticsInitializer.getInstance(selfActivity).getImagePath());
                    Uri fromFile = Build.VERSION.SDK_INT < 23 ? Uri.fromFile(file) : FileProvider.getUriForFile(selfActivity, selfActivity.getApplicationContext().getPackageName() + ".provider", file);
                    try {
                        CropImage.activity(fromFile).setGuidelines(CropImageView.Guidelines.ON).start(selfActivity);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                } else if (requestCode != 122 || data == null || data.getData() == null) {
                    // Code 124 repeats the 121 steps for a card-background shot and marks
                    // pickSource as 3.
                    if (requestCode == 124) {
                        pickSource = 3;
                        File file = new File(AnalyticsInitializer.getInstance(selfActivity).getImagePath());
                        Uri fromFile = Build.VERSION.SDK_INT < 23 ? Uri.fromFile(file) : FileProvider.getUriForFile(selfActivity, selfActivity.getApplicationContext().getPackageName() + ".provider", file);
                        try {
                            CropImage.activity(fromFile).setGuidelines(CropImageView.Guidelines.ON).start(selfActivity);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else if (requestCode != 123 || data == null || data.getData() == null) {
                        // The cropper's own result lands here. A 122 or 123 result without a Uri
                        // also falls through to this point, matches nothing, and is dropped.
                        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && data != null) {
                            CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
                            if (activityResult != null) {
                                Uri imageUri = activityResult.getUri();


                                // pickSource 1 or 2 targets an element; 3 or 4 goes to the card
                                // background in the else branch. With a selected view, the crop
                                // goes into that view.
                                if (pickSource == 1 || pickSource == 2) {
                                    if (selectedView != null) {

                                        try {
                                                Glide.with(selfActivity).load(imageUri)
                                                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                        .skipMemoryCache(true)
                                                        .into((ImageView) selectedView);


                                        }
                                        catch (final Exception | OutOfMemoryError e1) {
                                        }
                                        bottomButtonsLayout.setVisibility(View.VISIBLE);
                                        iconRecyclerView.setVisibility(View.GONE);
                                        logoRecyclerView.setVisibility(View.GONE);
                                         return;
                                    } else {
                                        // With nothing selected, the element name saved by
                                        // onCardElementTouched picks the target. An unknown name
                                        // changes no image but still closes the pickers.
                                        switch (adUtils.getTouchedName()) {
                                            case "loc_icon":
                                                try {
                                                    Glide.with(selfActivity).load(imageUri)
                                                            .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                            .skipMemoryCache(true)
                                                            .into(locationIconView);
                                                }
                                                catch (final Exception | OutOfMemoryError e1){}
                                                break;
                                            case "logo":
                                                try {
                                                    Glide.with(selfActivity).load(imageUri)
                                                            .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                            .skipMemoryCache(true)
                                                            .into(logoView);
                                                }
                                                catch (final Exception | OutOfMemoryError e1) {}
                                                break;

                                            case "email_icon":
                                                try {
                                                    Glide.with(selfActivity).load(imageUri)
                                                            .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                            .skipMemoryCache(true)
                                                            .into(emailIconView);
                                                }
                                                catch (final Exception | OutOfMemoryError e1){}
                                                break;
                                            case "phone_icon":
                                                try {
                                                    Glide.with(selfActivity).load(imageUri)
                                                            .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                            .skipMemoryCache(true)
                                                            .into(phoneIconView);
                                                }
                                                catch (final Exception | OutOfMemoryError e1){}
                                                break;
                                            default:
                                                break;
                                        }
                                        bottomButtonsLayout.setVisibility(View.VISIBLE);
                                        iconRecyclerView.setVisibility(View.GONE);
                                        logoRecyclerView.setVisibility(View.GONE);
                                        return;
                                    }
                                } else {
                                    // Camera or gallery pictures for the whole card replace the
                                    // background.
                                    try {
                                        Glide.with(selfActivity).load(imageUri)
                                                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                .skipMemoryCache(true)
                                                .into(cardReceiverView);
                                    } catch (final Exception | OutOfMemoryError e1) {
                                    }
                                    return;
                                }
                            } else {
                                // A crop result that can't be read is dropped.
                                return;
                            }
                        }


                    } else {
                        // Code 123 with a Uri is a gallery picture for the card background; it
                        // goes to the cropper with pickSource 4.
                        pickSource = 4;
                        try {
                            CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(selfActivity);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                    }
                } else {
                    // Code 122 with a Uri is a gallery picture for a logo or icon; it goes to the
                    // cropper with pickSource 2.
                    pickSource = 2;
                    try {
                        CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(selfActivity);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                }
            } catch (Exception e) {
                // Any other failure, such as FileProvider rejecting a path outside its configured
                // roots, is only logged.
                e.printStackTrace();
            }
        }

    }

    /**
     * Needs a selected view; the title tells a logo apart from an icon.
     */
    public final void showLogoPickerDialog() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        if (selectedView.equals(logoView)) {
            builder.setTitle("Add Logo!");
        } else {
            builder.setTitle("Add Icon!");
        }
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onLogoPickerSelected(items, dialog, which);

            }
        });

        final Dialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
        dialog.show();
    }

    private void onLogoPickerSelected(CharSequence[] items, DialogInterface dialogInterface, int which) {
        // Camera shots for any element use code 121 with one prefix per element, and a selected
        // ImageView that is none of these four starts no camera. Gallery picks use code 122.
        if (items[which].equals("Take Photo")) {
            dialogInterface.dismiss();
            if (selectedView.equals(logoView)) {
                launchCamera("logo", 121);
            } else if (selectedView.equals(locationIconView)) {
                launchCamera("icon1", 121);
            } else if (selectedView.equals(phoneIconView)) {
                launchCamera("icon2", 121);
            } else if (selectedView.equals(emailIconView)) {
                launchCamera("icon3", 121);
            }
        } else {
            if (items[which].equals("Choose from Gallery")) {
                dialogInterface.dismiss();
                pickImageFromGallery(122);
            } else {
                if (items[which].equals("Cancel")) {
                    dialogInterface.dismiss();
                }
            }
        }
    }

    /**
     * Below API 23, permissions come with the install. Otherwise all three must be granted, or
     * they are requested together with code 500, and false tells launchCamera to wait for the
     * answer.
     */
    public final boolean ensureCameraPermissions() {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(selfActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 500);
        return false;
    }

    /**
     * Asks without any follow-up of its own: code 11 reaches the default branch of
     * onRequestPermissionsResult.
     */
    public final void requestMediaPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 11);
    }

    /**
     * Unlike ensureCameraPermissions, this asks for nothing. The storage permissions count only
     * below API 29: from there a picked or captured photo needs none, and from API 33 they are
     * never granted.
     */
    public final boolean hasCameraAndStoragePermissions() {
        return (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

    }
    /**
     * Leaves the editor only when the exit dialog is showing; the card is not saved.
     */
    private void onExitConfirmed(final View view) {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
            finish();
        }
    }

    /**
     * Closes the dialog, and editing continues.
     */
    private void onExitCancelled(final View view) {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    // Selects the touched card element and drags it around the card layout
    private boolean onCardElementTouched(View view, MotionEvent motionEvent) {
        // Runs for every event of the gesture, not only the first, so the selection, the touched
        // name and the seek bar are refreshed on each move.
        selectedView = view;
        // Image elements record a name for onActivityResult's fallback; text elements close any
        // open picker instead.
        if (selectedView.getId() == R.id.image_logo) {
            adUtils.setTouchedName("logo");
        } else {
            if (selectedView.getId() == R.id.phone_icon) {
                adUtils.setTouchedName("phone_icon");
            } else {
                if (selectedView.getId() == R.id.email_icon) {
                    adUtils.setTouchedName("email_icon");
                } else {
                    if (selectedView.getId() == R.id.location_icon) {
                        adUtils.setTouchedName("loc_icon");
                    } else {
                        if (selectedView.getId() == R.id.your_name) {
                            hideIconPickers();
                        } else {

                            if (selectedView.getId() == R.id.your_designation) {
                                hideIconPickers();
                            } else {
                                if (selectedView.getId() == R.id.your_no) {
                                    hideIconPickers();
                                } else {
                                    if (selectedView.getId() == R.id.your_email) {
                                        hideIconPickers();
                                    } else {

                                        if (selectedView.getId() == R.id.your_address) {
                                            hideIconPickers();
                                        } else {

                                            if (selectedView.getId() == R.id.text_company_name) {
                                                hideIconPickers();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Touching a different element ends the old drag and removes the old element's highlight.
        if (!(lastTouchedView == null || lastTouchedView == selectedView)) {
            dragging = false;
            lastTouchedView.setBackgroundResource(R.drawable.normal_rectangle);

        }
        // Image elements show size 0. For text, the tag must hold an integer or parseInt throws,
        // and a null tag throws on toString.
        if (selectedView == null || !(selectedView instanceof TextView)) {
            textSizeLabel.setText("0");
            textSizeSeekBar.setProgress(0);
        } else {
            textSizeLabel.setText(view.getTag() + "");
            textSizeSeekBar.setProgress(Integer.parseInt(view.getTag().toString()));
        }
        lastTouchedView = view;
        // Raw screen coordinates are used so the offsets stay valid while the view itself moves
        // under the finger.
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        // The mask drops the pointer-index bits.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {

            // Example: a press at raw (500, 300) on a view with margins (120, 80) stores the
            // offsets (380, 220).
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                dragOffsetX = rawX - layoutParams.leftMargin;
                dragOffsetY = rawY - layoutParams.topMargin;
                touchState = 0;
                break;
            // A release with no move in between counts as a tap and highlights the element.
            case MotionEvent.ACTION_UP:
                if (touchState == 0) {
                    dragging = true;
                    view.setBackgroundResource(R.drawable.text_view_focus_bg);
                    break;
                }
                break;
            // Continuing the example, a move to (540, 330) sets the margins to (160, 110), so the
            // view moves by the finger's (40, 30). The right and bottom margins are zeroed so that
            // only left and top place the view.
            case MotionEvent.ACTION_MOVE:
                if (touchState == 0) {
                    dragging = true;
                    view.setBackgroundResource(R.drawable.text_view_focus_bg);
                }
                if (dragging) {
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    layoutParams2.leftMargin = rawX - dragOffsetX;
                    layoutParams2.topMargin = rawY - dragOffsetY;
                    layoutParams2.rightMargin = 0;
                    layoutParams2.bottomMargin = 0;
                    view.setLayoutParams(layoutParams2);
                }
                touchState = 2;
                break;
        }
        // Redraws the card so highlights and moves show at once.
        cardLayout.invalidate();
        // Returning true consumes the gesture, so ACTION_MOVE and ACTION_UP keep arriving at this
        // view.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final View.OnTouchListener onTouchListener() {
        // Each call makes a new lambda, but all of them share this activity's drag state.
        return (view, motionEvent) -> onCardElementTouched(view, motionEvent);
    }

    /**
     * Both branches do the same thing: if either picker is open, both close and the buttons
     * return; otherwise nothing changes.
     */
    public final void hideIconPickers() {
        if (iconRecyclerView.getVisibility() == View.VISIBLE) {
            iconRecyclerView.setVisibility(View.GONE);
            logoRecyclerView.setVisibility(View.GONE);
            bottomButtonsLayout.setVisibility(View.VISIBLE);

        } else {
            if (logoRecyclerView.getVisibility() == View.VISIBLE) {
                logoRecyclerView.setVisibility(View.GONE);
                iconRecyclerView.setVisibility(View.GONE);
                bottomButtonsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void pickImageFromGallery(int requestCode) {
        // ACTION_PICK on the images collection, wrapped in a chooser; the result arrives in
        // onActivityResult with the given code.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(Intent.createChooser(intent, "Select File"), requestCode);
        CardUtils.showToast(selfActivity, "Select a picture from mobile phone");
    }

    public final File createTempImageFile(String prefix) {
        try {
            // createTempFile puts a random number between the prefix and ".jpg", so each shot gets
            // a new file in the public Pictures folder. The prefix must be at least 3 characters
            // long, which "card", "logo" and "icon1" to "icon3" all meet.
            File tempFile = File.createTempFile(prefix, ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            try {
                // The path is recorded for the crop step, and a failure while recording still
                // returns the file.
                adUtils.setImagePath(tempFile.getAbsolutePath());
                CardUtils.tempImagePath = tempFile.getAbsolutePath();
                return tempFile;
            } catch (Exception e) {
                return tempFile;
            }
        } catch (Exception e) {
            // Returns null when the file can't be created; callers then skip the camera.
            return null;
        }
    }

    /**
     * The exit view is reused and detached from any earlier parent. The window is made transparent,
     * so only the layout's own background shows.
     */
    @SuppressLint({"InflateParams"})
    public void showExitDialog() {
        android.app.AlertDialog.Builder builder;
        try {
            builder = new android.app.AlertDialog.Builder(this);
            if (this.exitDialogView == null) {
                this.exitDialogView = LayoutInflater.from(this).inflate(R.layout.exitwithoutsave_layout, null);
            }
            if (this.exitDialogView.getParent() != null) {
                ((ViewGroup) this.exitDialogView.getParent()).removeAllViews();
            }
            TextView yesButton = this.exitDialogView.findViewById(R.id.exit_btn_yes);
            TextView noButton = this.exitDialogView.findViewById(R.id.exit__btn_no);
            builder.setView(exitDialogView);
            // Stored in the field so the yes and no handlers act on this dialog.
            this.exitDialog = builder.create();

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onExitConfirmed(v);


                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onExitCancelled(v);
                }
            });
            // Back closes the dialog, but a touch outside it does not.
            this.exitDialog.setCancelable(true);
            this.exitDialog.setCanceledOnTouchOutside(false);
            if (this.exitDialog.getWindow() != null) {
                this.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            this.exitDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open picker; only when both are closed does it ask about leaving.
        if (this.iconRecyclerView.getVisibility() == View.VISIBLE) {
            this.iconRecyclerView.setVisibility(View.GONE);
            this.logoRecyclerView.setVisibility(View.GONE);
            this.bottomButtonsLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (this.logoRecyclerView.getVisibility() == View.VISIBLE) {
            this.logoRecyclerView.setVisibility(View.GONE);
            this.iconRecyclerView.setVisibility(View.GONE);
            this.bottomButtonsLayout.setVisibility(View.VISIBLE);
            return;
        }
        showExitDialog();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The on-screen back arrow follows the same order as onBackPressed.
        if (id == R.id.ic_arrow_back) {
            if (logoRecyclerView.getVisibility() == View.VISIBLE) {
                logoRecyclerView.setVisibility(View.GONE);
                iconRecyclerView.setVisibility(View.GONE);
                bottomButtonsLayout.setVisibility(View.VISIBLE);
            } else {
                if (iconRecyclerView.getVisibility() == View.VISIBLE) {
                    iconRecyclerView.setVisibility(View.GONE);
                    logoRecyclerView.setVisibility(View.GONE);
                    bottomButtonsLayout.setVisibility(View.VISIBLE);
                } else {
                    showExitDialog();
                }
            }
        } else if (id == R.id.color_image) {
            if (selectedView != null && (selectedView instanceof TextView)) {
                // The chosen color goes to the selected text; cancelling only shows a toast.
                new ColorPickerDialog(CardCreation.this, selectedTextColor, new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(ColorPickerDialog dialog, int color) {
                        applyTextColor(color);
                    }

                    @Override
                    public void onCancel(ColorPickerDialog dialog) {
                        CardUtils.showToast(selfActivity, "Color Not Selected");
                    }
                }).show();
            } else {
                CardUtils.showToast(this, "Text Not Selected");
            }
        } else if (id == R.id.text_alignment_left) {
            // Each alignment button highlights itself, clears the other two, and sets the selected
            // text's gravity.
            if (selectedView != null && (selectedView instanceof TextView)) {
                alignLeftButton.setBackgroundResource(R.drawable.text_alignment_focus_bg);
                alignCenterButton.setBackgroundResource(R.drawable.normal_rectangle);
                alignRightButton.setBackgroundResource(R.drawable.normal_rectangle);
                ((TextView) selectedView).setGravity(Gravity.START);
            } else {
                CardUtils.showToast(this, "Text Not Selected");
            }
        } else if (id == R.id.text_alignment_center) {
            if (selectedView != null && (selectedView instanceof TextView)) {
                alignLeftButton.setBackgroundResource(R.drawable.normal_rectangle);
                alignCenterButton.setBackgroundResource(R.drawable.text_alignment_focus_bg);
                alignRightButton.setBackgroundResource(R.drawable.normal_rectangle);
                ((TextView) selectedView).setGravity(Gravity.CENTER);
            } else {
                CardUtils.showToast(this, "Text Not Selected");
            }
        } else if (id == R.id.text_alignment_right) {
            if (selectedView != null && (selectedView instanceof TextView)) {
                alignLeftButton.setBackgroundResource(R.drawable.normal_rectangle);
                alignCenterButton.setBackgroundResource(R.drawable.normal_rectangle);
                alignRightButton.setBackgroundResource(R.drawable.text_alignment_focus_bg);
                ((TextView) selectedView).setGravity(Gravity.END);
            } else {
                CardUtils.showToast(this, "Text Not Selected");
            }
        } else if (id == R.id.add_text) {
            // The current text, trimmed, becomes the dialog's starting value.
            if (selectedView != null && (selectedView instanceof TextView)) {
                textContent = ((TextView) selectedView).getText().toString().trim();
                showEditTextDialog();
            } else {
                CardUtils.showToast(this, "Text Not Selected");
            }
        } else if (id == R.id.logo) {
            if (selectedView != null && (selectedView instanceof ImageView)) {

                // The logo button opens the logo picker only for the logo view, and the icon
                // button below opens its picker only for the three icon views.
                if (selectedView.equals(logoView)) {
                    bottomButtonsLayout.setVisibility(View.GONE);
                    logoRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    CardUtils.showToast(this, "You selected icon");
                }

            } else {
                CardUtils.showToast(this, "Logo not selected");
            }
        } else if (id == R.id.icon) {
            if (selectedView != null && (selectedView instanceof ImageView)) {

                if (selectedView.equals(locationIconView) || selectedView.equals(phoneIconView) || selectedView.equals(emailIconView)) {
                    iconRecyclerView.setVisibility(View.VISIBLE);
                    bottomButtonsLayout.setVisibility(View.GONE);
                } else {

                    CardUtils.showToast(this, "You selected logo");
                }
            } else {

                CardUtils.showToast(this, "Icon not selected");
            }
        } else if (id == R.id.change_card) {
            showChangeCardDialog();
        } else if (id == R.id.preview) {
            // Preview clears the highlight, then draws the card after the storage check. A request
            // with code 1212 resumes in onRequestPermissionsResult.
            CardUtils.logCardEvent(this, "preview_card");
            if (lastTouchedView != null) {
                lastTouchedView.setBackgroundResource(R.drawable.normal_rectangle);
            }
            if (hasStoragePermissionForPreview()) {
                saveCard(true);
            }
        } else if (id == R.id.save_card && hasStoragePermission()) {
            // Reached only with the permission granted. Otherwise hasStoragePermission has asked
            // with code 123, and that grant opens this same dialog.
            showSaveDialog();
        }
    }
}
