/*
 * Runs an editor for one card. The intent's card number picks a layout whose seven text views can
 * be dragged, retyped and restyled; the card is then saved as a JPEG or shared. Touching a text
 * view makes it selectedView, which the font spinner, size and color bars, alignment buttons and
 * text editor act on; tapping the card background clears it. The save icon switches to a
 * save/share mode where touches no longer select text, and back leaves it. Saving needs write
 * permission where it applies and a network connection, then stores a drawing of the card and
 * opens GalleryActivity; sharing inserts a capture into the media store and opens a chooser.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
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
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.divyanshu.colorseekbar.ColorSeekBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import ads.interstitial.InterstitialAdHelper;

import app.card.CardTemplates;
import app.card.CardUtils;

import app.cardui.FontCardAdapter;

import app.resources.BaseActivity;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

/**
 * The activity is its own click listener: onClick dispatches on view id for every control that
 * initViews wires to this.
 */
public class EditCardActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout addTextButton;
    public LinearLayout alignEditLayout;
    public LinearLayout alignTextButton;

    public Animation slideDownAnimation;
    public Animation slideUpAnimation;

    public LinearLayout bottomLayout;
    public ColorSeekBar colorSeekBar;
    public LinearLayout colorTextButton;

    public Button cancelButton;

    /**
     * Most recently built exit dialog; the yes and no handlers act on it only while it is showing.
     */
    public AlertDialog exitDialog;

    /**
     * Inflated once and reused by every showExitDialog call.
     */
    public View exitView;
    public LinearLayout fontEditLayout;

    public LinearLayout fontTextButton;
    /**
     * Category id from the "catid" extra; it is used only to pick the saved file's name prefix
     * through CardUtils.getCardTypePrefix.
     */
    public int catId;

    public LinearLayout editTextLayout;

    public LinearLayout editingLayout;

    /**
     * False while the save/share bar is shown; onTextTouch then returns false, so text views
     * cannot be selected or moved. showSaveShareBar clears it and handleBackAction sets it back.
     */
    public boolean editable = true;

    /**
     * Whether the selected text follows ACTION_MOVE events; set by the first move or by a plain
     * tap, and cleared when another view is touched or the selection is cleared.
     */
    public boolean dragging = false;

    /**
     * Set by showKeyboard and cleared by hideKeyboard; it records only those calls, not what the
     * input method actually shows.
     */
    public boolean keyboardVisible;

    public LinearLayout saveShareLayout;

    public ImageView saveIcon;

    public RelativeLayout sizeEditLayout;

    public TextView sizeLabel;

    public LinearLayout sizeTextButton;

    public Button updateButton;

    public RelativeLayout touchLayout;

    public TextView touchText1;

    public TextView touchText2;

    public TextView touchText3;

    public TextView touchText4;

    public TextView touchText5;

    public TextView touchText6;

    public TextView touchText7;

    public EditText textInput;
    /**
     * 0 right after ACTION_DOWN and 2 once a move has been seen, so ACTION_UP can tell a tap from
     * a drag.
     */
    public int touchState;
    public SeekBar sizeSeekBar;
    /**
     * Last text view touched, set together with selectedView in onTextTouch, so it is non-null
     * whenever selectedView is; touching a different view resets this one's background.
     */
    public View previousView;
    /**
     * Text view that the editing tools act on; null when nothing is selected, in which case the
     * tools show a SelectTextFirst or TextNotSelected toast instead.
     */
    public View selectedView = null;
    /**
     * Distance from the finger's raw screen position to the view's left and top margins, taken on
     * ACTION_DOWN so the view does not jump under the finger when it moves.
     */
    public int dragOffsetX, dragOffsetY;

    /**
     * elapsedRealtime of the last share that went ahead; it starts at 0, so a first share is held
     * back only within two seconds of boot.
     */
    public long lastShareTime = 0L;

    /**
     * Routes each button id to its action; ids not listed have no effect, which covers the size
     * seek bar and touch_layout, since initViews registers this listener on both (touch_layout's
     * is later replaced by its own listener).
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_save_in_gallary) {
            // If permission is still being requested, nothing more happens here;
            // onRequestPermissionsResult with code 123 resumes with checkStorageAndSave, without
            // the interstitial.
            if (checkWritePermission()) {
                // The interstitial is shown only when the editCardInterstitial setting is "1" or
                // "2"; the save runs right after the show call either way.
                if (!CardUtils.editCardInterstitial.equals("0") && (CardUtils.editCardInterstitial.equals("1") || CardUtils.editCardInterstitial.equals("2"))) {
                    InterstitialAdHelper.INSTANCE.showInterstitial(this, CardUtils.editCardInterstitial, false, "EditCardActivity");
                }
                checkStorageAndSave();
            }
        } else if (id == R.id.btn_share_image) {
            // A share that waits on request code 125 is later started from
            // onRequestPermissionsResult, which neither checks nor updates lastShareTime.
            if (checkSharePermission()) {
                // Taps within 2000 ms of the last share that went ahead are dropped. Example: a
                // share at 10,000 ms, then taps at 11,500 ms (ignored) and 12,100 ms (runs),
                // because the ignored tap does not move lastShareTime.
                if (SystemClock.elapsedRealtime() - lastShareTime < 2000) {
                    return;
                }
                lastShareTime = SystemClock.elapsedRealtime();
                shareCard();
            }
        } else if (id == R.id.back_icon) {
            handleBackAction();
        } else if (id == R.id.icon_save_image) {
            showSaveShareBar();
        } else if (id == R.id.ll_add_text) {
            // The editor opens only for a selected text view; any exception thrown while opening
            // it is swallowed.
            if (selectedView != null && selectedView instanceof TextView) {
                try {
                    showTextEditor();
                } catch (Exception e) {
                    // Ignore
                }
            } else {
                CardUtils.showToast(context, getString(R.string.SelectTextFirst));
            }
        } else if (id == R.id.ll_font_text) {
            // Panel numbers 2 to 5 mean font, size, color and alignment in showToolPanel;
            // alignment codes 1 to 3 mean start, center and end in setTextAlignment.
            showToolPanel(2);
        } else if (id == R.id.ll_size_text) {
            showToolPanel(3);
        } else if (id == R.id.ll_color_text) {
            showToolPanel(4);
        } else if (id == R.id.ll_align_text) {
            showToolPanel(5);
        } else if (id == R.id.img_align_left) {
            setTextAlignment(1);
        } else if (id == R.id.img_align_center) {
            setTextAlignment(2);
        } else if (id == R.id.img_align_right) {
            setTextAlignment(3);
        }

    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an extras bundle no layout is set, and initViews then finds none of its views.
        // Each layout chosen below must contain every id that initViews looks up, because it uses
        // them without null checks.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int cardPos = bundle.getInt("cardPos");
            catId = bundle.getInt("catid");
            // Each card number loads one edit layout, but the numbers do not follow the layout
            // suffixes everywhere: 17 and 18 load halloween invitation cards 8 and 7, and 110 to
            // 112 load wedding greetings 6 to 8. Any other number, including 0 from a missing
            // extra, falls to the default.
            switch (cardPos) {
                case 1:
                    setContentView(R.layout.thank_edit_card_1);
                    break;

                case 2:
                    setContentView(R.layout.thank_edit_card_2);
                    break;
                case 3:
                    setContentView(R.layout.thank_edit_card_3);
                    break;
                case 4:
                    setContentView(R.layout.thank_edit_card_4);
                    break;
                case 5:
                    setContentView(R.layout.thank_edit_card_5);
                    break;
                case 6:
                    setContentView(R.layout.thank_edit_card_6);
                    break;
                case 7:
                    setContentView(R.layout.thank_edit_card_7);
                    break;
                case 8:
                    setContentView(R.layout.thank_edit_card_8);
                    break;
                case 9:
                    setContentView(R.layout.halloween_greetings_edit_card_1);
                    break;

                case 10:
                    setContentView(R.layout.halloween_greetings_edit_card_2);
                    break;
                case 11:
                    setContentView(R.layout.halloween_greetings_edit_card_3);
                    break;
                case 12:
                    setContentView(R.layout.halloween_greetings_edit_card_4);
                    break;
                case 13:
                    setContentView(R.layout.halloween_greetings_edit_card_5);
                    break;
                case 14:
                    setContentView(R.layout.halloween_greetings_edit_card_6);
                    break;
                case 15:
                    setContentView(R.layout.halloween_greetings_edit_card_7);
                    break;
                case 16:
                    setContentView(R.layout.halloween_greetings_edit_card_8);
                    break;

                case 17:
                    setContentView(R.layout.halloween_invitation_edit_card_8);
                    break;
                case 18:
                    setContentView(R.layout.halloween_invitation_edit_card_7);
                    break;
                case 19:
                    setContentView(R.layout.halloween_invitation_edit_card_1);
                    break;
                case 20:
                    setContentView(R.layout.halloween_invitation_edit_card_2);
                    break;
                case 21:
                    setContentView(R.layout.halloween_invitation_edit_card_3);
                    break;
                case 22:
                    setContentView(R.layout.halloween_invitation_edit_card_4);
                    break;
                case 23:
                    setContentView(R.layout.halloween_invitation_edit_card_5);
                    break;
                case 24:
                    setContentView(R.layout.halloween_invitation_edit_card_6);
                    break;



                case 25:
                    setContentView(R.layout.party_edit_card_1);
                    break;

                case 26:
                    setContentView(R.layout.party_edit_card_2);
                    break;
                case 27:
                    setContentView(R.layout.party_edit_card_3);
                    break;
                case 28:
                    setContentView(R.layout.party_edit_card_4);
                    break;
                case 29:
                    setContentView(R.layout.party_edit_card_5);
                    break;
                case 30:
                    setContentView(R.layout.party_edit_card_6);
                    break;
                case 31:
                    setContentView(R.layout.party_edit_card_7);
                    break;
                case 32:
                    setContentView(R.layout.party_edit_card_8);
                    break;


                case 33:
                    setContentView(R.layout.wedding_greetings_edit_card_1);
                    break;
                case 34:
                    setContentView(R.layout.wedding_greetings_edit_card_2);
                    break;
                case 35:
                    setContentView(R.layout.wedding_greetings_edit_card_3);
                    break;
                case 36:
                    setContentView(R.layout.wedding_greetings_edit_card_4);
                    break;
                case 37:
                    setContentView(R.layout.wedding_greetings_edit_card_5);
                    break;


                case 38:
                    setContentView(R.layout.wedding_invitations_edit_card_1);
                    break;
                case 39:
                    setContentView(R.layout.wedding_invitations_edit_card_2);
                    break;
                case 40:
                    setContentView(R.layout.wedding_invitations_edit_card_3);
                    break;
                case 41:
                    setContentView(R.layout.wedding_invitations_edit_card_4);
                    break;
                case 42:
                    setContentView(R.layout.wedding_invitations_edit_card_5);
                    break;
                case 43:
                    setContentView(R.layout.wedding_invitations_edit_card_6);
                    break;
                case 44:
                    setContentView(R.layout.wedding_invitations_edit_card_7);
                    break;
                case 45:
                    setContentView(R.layout.wedding_invitations_edit_card_8);
                    break;

                case 46:
                    setContentView(R.layout.newyear_invitations_edit_card_1);
                    break;
                case 47:
                    setContentView(R.layout.newyear_invitations_edit_card_2);
                    break;
                case 48:
                    setContentView(R.layout.newyear_invitations_edit_card_3);
                    break;
                case 49:
                    setContentView(R.layout.newyear_invitations_edit_card_4);
                    break;
                case 50:
                    setContentView(R.layout.newyear_invitations_edit_card_5);
                    break;
                case 51:
                    setContentView(R.layout.newyear_invitations_edit_card_6);
                    break;
                case 52:
                    setContentView(R.layout.newyear_invitations_edit_card_7);
                    break;
                case 53:
                    setContentView(R.layout.newyear_invitations_edit_card_8);
                    break;



                case 54:
                    setContentView(R.layout.newyear_greetings_edit_card_1);
                    break;
                case 55:
                    setContentView(R.layout.newyear_greetings_edit_card_2);
                    break;
                case 56:
                    setContentView(R.layout.newyear_greetings_edit_card_3);
                    break;
                case 57:
                    setContentView(R.layout.newyear_greetings_edit_card_4);
                    break;
                case 58:
                    setContentView(R.layout.newyear_greetings_edit_card_5);
                    break;
                case 59:
                    setContentView(R.layout.newyear_greetings_edit_card_6);
                    break;
                case 60:
                    setContentView(R.layout.newyear_greetings_edit_card_7);
                    break;
                case 61:
                    setContentView(R.layout.newyear_greetings_edit_card_8);
                    break;


                case 62:
                    setContentView(R.layout.christmass_greetings_edit_card_1);
                    break;
                case 63:
                    setContentView(R.layout.christmass_greetings_edit_card_2);
                    break;
                case 64:
                    setContentView(R.layout.christmass_greetings_edit_card_3);
                    break;
                case 65:
                    setContentView(R.layout.christmass_greetings_edit_card_4);
                    break;
                case 66:
                    setContentView(R.layout.christmass_greetings_edit_card_5);
                    break;
                case 67:
                    setContentView(R.layout.christmass_greetings_edit_card_6);
                    break;
                case 68:
                    setContentView(R.layout.christmass_greetings_edit_card_7);
                    break;
                case 69:
                    setContentView(R.layout.christmass_greetings_edit_card_8);
                    break;

                case 70:
                    setContentView(R.layout.christmass_invitations_edit_card_1);
                    break;

                case 71:
                    setContentView(R.layout.christmass_invitations_edit_card_2);
                    break;
                case 72:
                    setContentView(R.layout.christmass_invitations_edit_card_3);
                    break;
                case 73:
                    setContentView(R.layout.christmass_invitations_edit_card_4);
                    break;
                case 74:
                    setContentView(R.layout.christmass_invitations_edit_card_5);
                    break;
                case 75:
                    setContentView(R.layout.christmass_invitations_edit_card_6);
                    break;
                case 76:
                    setContentView(R.layout.christmass_invitations_edit_card_7);
                    break;
                case 77:
                    setContentView(R.layout.christmass_invitations_edit_card_8);
                    break;

                case 78:
                    setContentView(R.layout.birthday_invitations_edit_card_1);
                    break;
                case 79:
                    setContentView(R.layout.birthday_invitations_edit_card_2);
                    break;
                case 80:
                    setContentView(R.layout.birthday_invitations_edit_card_3);
                    break;
                case 81:
                    setContentView(R.layout.birthday_invitations_edit_card_4);
                    break;
                case 82:
                    setContentView(R.layout.birthday_invitations_edit_card_5);
                    break;
                case 83:
                    setContentView(R.layout.birthday_invitations_edit_card_6);
                    break;
                case 84:
                    setContentView(R.layout.birthday_invitations_edit_card_7);
                    break;
                case 85:
                    setContentView(R.layout.birthday_invitations_edit_card_8);
                    break;


                case 86:
                    setContentView(R.layout.birthday_greetings_edit_card_1);
                    break;
                case 87:
                    setContentView(R.layout.birthday_greetings_edit_card_2);
                    break;
                case 88:
                    setContentView(R.layout.birthday_greetings_edit_card_3);
                    break;
                case 89:
                    setContentView(R.layout.birthday_greetings_edit_card_4);
                    break;
                case 90:
                    setContentView(R.layout.birthday_greetings_edit_card_5);
                    break;
                case 91:
                    setContentView(R.layout.birthday_greetings_edit_card_6);
                    break;
                case 92:
                    setContentView(R.layout.birthday_greetings_edit_card_7);
                    break;
                case 93:
                    setContentView(R.layout.birthday_greetings_edit_card_8);
                    break;

                case 94:
                    setContentView(R.layout.sorry_edit_card_1);
                    break;
                case 95:
                    setContentView(R.layout.sorry_edit_card_2);
                    break;
                case 96:
                    setContentView(R.layout.sorry_edit_card_3);
                    break;
                case 97:
                    setContentView(R.layout.sorry_edit_card_4);
                    break;
                case 98:
                    setContentView(R.layout.sorry_edit_card_5);
                    break;
                case 99:
                    setContentView(R.layout.sorry_edit_card_6);
                    break;
                case 100:
                    setContentView(R.layout.sorry_edit_card_7);
                    break;
                case 101:
                    setContentView(R.layout.sorry_edit_card_8);
                    break;


                case 102:
                    setContentView(R.layout.event_edit_card_1);
                    break;
                case 103:
                    setContentView(R.layout.event_edit_card_2);
                    break;
                case 104:
                    setContentView(R.layout.event_edit_card_3);
                    break;
                case 105:
                    setContentView(R.layout.event_edit_card_4);
                    break;
                case 106:
                    setContentView(R.layout.event_edit_card_5);
                    break;
                case 107:
                    setContentView(R.layout.event_edit_card_6);
                    break;
                case 108:
                    setContentView(R.layout.event_edit_card_7);
                    break;
                case 109:
                    setContentView(R.layout.event_edit_card_8);
                    break;






                case 110:
                    setContentView(R.layout.wedding_greetings_edit_card_6);
                    break;
                case 111:
                    setContentView(R.layout.wedding_greetings_edit_card_7);
                    break;
                case 112:
                    setContentView(R.layout.wedding_greetings_edit_card_8);
                    break;





                // Unknown card numbers still get an editor by falling back to the
                // christmass_invitations_edit_card_1 layout.
                default:
                    setContentView(R.layout.christmass_invitations_edit_card_1);

                    break;
            }
        }


        // Runs after setContentView so every findViewById in it resolves against the chosen
        // layout.
        initViews();

        // The interstitial is preloaded only when CardUtils.flagThree is false and the setting is
        // "1" or "2", the same values onClick checks before showing one.
        if (!CardUtils.flagThree) {

            if (CardUtils.editCardInterstitial.equals("1") || CardUtils.editCardInterstitial.equals("2")) {
                InterstitialAdHelper.INSTANCE.loadInterstitial(EditCardActivity.this, CardUtils.editCardInterstitial, 4);
            }
        }
    }

    /**
     * Looks up every control, wires it to this activity or to an inline listener, and gives each
     * text view its unselected background; it has to run once per layout before any click or touch
     * arrives.
     */
    public final void initViews() {
        findViewById(R.id.back_icon).setOnClickListener(this);

        addTextButton = findViewById(R.id.ll_add_text);
        addTextButton.setOnClickListener(this);
        fontTextButton = findViewById(R.id.ll_font_text);
        fontTextButton.setOnClickListener(this);
        sizeTextButton = findViewById(R.id.ll_size_text);
        sizeTextButton.setOnClickListener(this);
        alignTextButton = findViewById(R.id.ll_align_text);
        alignTextButton.setOnClickListener(this);
        colorTextButton = findViewById(R.id.ll_color_text);
        colorTextButton.setOnClickListener(this);
        touchLayout = findViewById(R.id.touch_layout);
        touchLayout.setOnClickListener(this);
        touchText1 = findViewById(R.id.tv_touch_1);
        touchText1.setBackgroundResource(R.drawable.text_view_focus_bg_card);
        // Each of the seven text views gets its own listener from createTouchListener, and every
        // one feeds onTextTouch.
        findViewById(R.id.tv_touch_1).setOnTouchListener(createTouchListener());

        touchText2 = findViewById(R.id.tv_touch_2);
        touchText2.setBackgroundResource(R.drawable.text_view_focus_bg_card);
        findViewById(R.id.tv_touch_2).setOnTouchListener(createTouchListener());

        touchText3 = findViewById(R.id.tv_touch_3);
        touchText3.setBackgroundResource(R.drawable.text_view_focus_bg_card);
        findViewById(R.id.tv_touch_3).setOnTouchListener(createTouchListener());

        touchText4 = findViewById(R.id.tv_touch_4);
        touchText4.setBackgroundResource(R.drawable.text_view_focus_bg_card);
        findViewById(R.id.tv_touch_4).setOnTouchListener(createTouchListener());

        touchText5 = findViewById(R.id.tv_touch_5);
        touchText5.setBackgroundResource(R.drawable.text_view_focus_bg_card);
        findViewById(R.id.tv_touch_5).setOnTouchListener(createTouchListener());

        touchText6 = findViewById(R.id.tv_touch_6);
        touchText6.setBackgroundResource(R.drawable.text_view_focus_bg_card);
        findViewById(R.id.tv_touch_6).setOnTouchListener(createTouchListener());

        touchText7 = findViewById(R.id.tv_touch_7);
        touchText7.setBackgroundResource(R.drawable.text_view_focus_bg_card);
        findViewById(R.id.tv_touch_7).setOnTouchListener(createTouchListener());
        sizeSeekBar = findViewById(R.id.seekbar_size);
        sizeSeekBar.setOnClickListener(this);
        // Progress is used directly as a pixel text size, so the bar covers 0 to 150 px; it starts
        // at 0 and is not read from the selected view's current size.
        sizeSeekBar.setProgress(0);
        sizeSeekBar.setMax(150);

        sizeLabel = findViewById(R.id.tv_size_seekbar);

        textInput = findViewById(R.id.text_update);
        updateButton = findViewById(R.id.btn_update);
        cancelButton = findViewById(R.id.btn_cancel);

        editingLayout = findViewById(R.id.ll_editing);

        fontEditLayout = findViewById(R.id.ll_font_edit);
        sizeEditLayout = findViewById(R.id.ll_size_edit);
        colorSeekBar = findViewById(R.id.color_seek_bar);
        alignEditLayout = findViewById(R.id.ll_align_edit);
        editTextLayout = findViewById(R.id.ll_edit_text);
        bottomLayout = findViewById(R.id.rl_bottim_layout);
        saveShareLayout = findViewById(R.id.rl_save_share_layout);

        Spinner fontSpinner = findViewById(R.id.spinner_font);
        findViewById(R.id.img_align_right).setOnClickListener(this);
        findViewById(R.id.img_align_center).setOnClickListener(this);
        findViewById(R.id.img_align_left).setOnClickListener(this);

        saveIcon = findViewById(R.id.icon_save_image);
        saveIcon.setOnClickListener(this);
        findViewById(R.id.btn_share_image).setOnClickListener(this);
        findViewById(R.id.btn_save_in_gallary).setOnClickListener(this);
        // The color bar's value is passed straight to applyTextColor and used as a color int.
        colorSeekBar.setOnColorChangeListener(colorBarPosition -> applyTextColor(colorBarPosition));
        fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    if (selectedView != null) {
                        if ((selectedView instanceof TextView)) {
                            // Spinner index 0 is the normal style and index 1 is italic. Every
                            // other index loads
                            // CardTemplates.FONT_FILES at that same index, so FONT_FILES has to
                            // stay index-aligned with FONT_NAMES, which feeds the adapter.
                            if (position == 0) {
                                ((TextView) selectedView).setTypeface(null, Typeface.NORMAL);
                            } else if (position == 1) {
                                ((TextView) selectedView).setTypeface(null, Typeface.ITALIC);
                            } else {
                                ((TextView) selectedView).setTypeface(Typeface.createFromAsset(getAssets(), CardTemplates.FONT_FILES[position]));
                            }
                        }
                    } else {
                        CardUtils.showToast(context, getString(R.string.SelectTextFirst));
                    }
                } catch (Exception unused) {
                }
            }
        });
        // The adapter is set after the listener is attached, and its rows come from
        // CardTemplates.FONT_NAMES.
        fontSpinner.setAdapter(new FontCardAdapter(this, CardTemplates.FONT_NAMES));
        findViewById(R.id.touch_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Background taps do nothing while the save/share bar is shown; otherwise they
                // close the editing panel and clear the selection.
                if (saveShareLayout.getVisibility() != View.VISIBLE) {
                    if (editingLayout.getVisibility() == View.VISIBLE) {
                        addTextButton.setBackgroundResource(0);
                        fontTextButton.setBackgroundResource(0);
                        sizeTextButton.setBackgroundResource(0);
                        colorTextButton.setBackgroundResource(0);
                        alignTextButton.setBackgroundResource(0);
                        // The panel is hidden only in onAnimationEnd so the slide-down can play
                        // before it turns INVISIBLE; the tool buttons lose their highlight at
                        // once.
                        slideDownAnimation =
                                AnimationUtils.loadAnimation(context, R.anim.toptobottimanimation);
                        slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationEnd(Animation animation) {
                                editingLayout.setVisibility(View.INVISIBLE);
                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationStart(Animation animation) {
                            }
                        });
                        editingLayout.startAnimation(slideDownAnimation);
                    }
                    // previousView was set alongside selectedView in onTextTouch, so it is
                    // non-null here; it gets normal_rectangle before all seven texts are reset
                    // below.
                    if (selectedView != null) {
                        dragging = false;
                        previousView.setBackgroundResource(R.drawable.normal_rectangle);
                        selectedView = null;
                    }
                    touchText1.setBackgroundResource(R.drawable.text_view_focus_bg_card);
                    touchText2.setBackgroundResource(R.drawable.text_view_focus_bg_card);
                    touchText3.setBackgroundResource(R.drawable.text_view_focus_bg_card);
                    touchText4.setBackgroundResource(R.drawable.text_view_focus_bg_card);
                    touchText5.setBackgroundResource(R.drawable.text_view_focus_bg_card);
                    touchText6.setBackgroundResource(R.drawable.text_view_focus_bg_card);
                    touchText7.setBackgroundResource(R.drawable.text_view_focus_bg_card);
                }
            }
        });
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: moving the bar to 48 with a text selected sets that text to 48 px and
                // shows "48" in sizeLabel; with nothing selected the label stays unchanged.
                if (selectedView != null && (selectedView instanceof TextView)) {
                    ((TextView) selectedView).setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
                    sizeLabel.setText(String.valueOf(progress));
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Warns once when a drag starts, rather than on every progress change.
                if (selectedView == null) {
                    CardUtils.showToast(context, getString(R.string.SelectTextFirst));
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final View.OnTouchListener createTouchListener() {
        return (view, event) -> onTextTouch(view, event);
    }


    /**
     * Recolors the selected text, or shows SelectTextFirst when nothing is selected.
     */
    private void applyTextColor(int color) {
        if (selectedView != null && selectedView instanceof TextView) {
            ((TextView) selectedView).setTextColor(color);
        } else {
            CardUtils.showToast(context, getString(R.string.SelectTextFirst));
        }
    }

    /**
     * Selects the touched text view and moves it by rewriting its RelativeLayout margins. While
     * editable it returns true for every event, consuming the whole gesture, so the view's own
     * touch handling does not run.
     */
    private boolean onTextTouch(View view, MotionEvent event) {
        if (!editable) return false;

        selectedView = view;

        // Switching to another text view resets the old one to the unselected background and stops
        // dragging until the new view is moved or tapped.
        if (previousView != null && previousView != view) {
            dragging = false;
            previousView.setBackgroundResource(R.drawable.text_view_focus_bg_card);
        }
        previousView = view;

        // Raw coordinates are screen-based, so the margin changes made during the drag do not
        // shift them.
        int xCoord = (int) event.getRawX();
        int yCoord = (int) event.getRawY();

        RelativeLayout.LayoutParams layoutParams;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // Example: leftMargin 40 with the finger at raw x 100 gives dragOffsetX 60; a
                // later move to x 130 sets leftMargin to 70, keeping the finger on the same spot
                // of the text.
                dragOffsetX = xCoord - layoutParams.leftMargin;
                dragOffsetY = yCoord - layoutParams.topMargin;
                touchState = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                // The first move after a down starts dragging and marks the view with the white
                // focus background.
                if (touchState == 0) {
                    dragging = true;
                    view.setBackgroundResource(R.drawable.text_view_focus_bg_card_white);
                }

                if (dragging) {
                    layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.leftMargin = xCoord - dragOffsetX;
                    layoutParams.topMargin = yCoord - dragOffsetY;
                    // Right and bottom margins are zeroed so that only left and top decide the
                    // position.
                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = 0;
                    view.setLayoutParams(layoutParams);
                }
                touchState = 2;
                break;

            case MotionEvent.ACTION_UP:
                // A tap without movement also marks the view as selected for dragging
                if (touchState == 0) {
                    dragging = true;
                    view.setBackgroundResource(R.drawable.text_view_focus_bg_card_white);
                }
                break;
        }

        // Redraws the card container after the selection or margin change.
        touchLayout.invalidate();
        return true;
    }

    /**
     * MediaScannerConnection calls this once the pre-Q saved file has been scanned; it shows the
     * ImageSavedtoSDCard toast.
     */
    private void onScanCompleted(String path, Uri uri) {

        CardUtils.showToast(context, getString(R.string.ImageSavedtoSDCard));
    }

    private void onExitCancelled(View view) {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    /**
     * Finishes the activity only while the dialog is showing, so a click that arrives after
     * dismissal does nothing.
     */
    private void onExitConfirmed(View view) {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
            finish();
        }
    }

    public final boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    /**
     * Applies the trimmed input to whatever selectedView is when Update is pressed. The text is
     * replaced only when it differs from the current text trimmed, so "Hi " against "Hi" leaves
     * the view untouched. An exception, such as a missing selection, ends the method before the
     * editor is hidden.
     */
    private void onEditUpdate(View view) {
        try {
            String updatedText = textInput.getText().toString().trim();

            if (!updatedText.equals(((TextView) selectedView).getText().toString().trim())) {
                ((TextView) selectedView).setText(updatedText);
            }
            editTextLayout.setVisibility(View.GONE);
            saveIcon.setVisibility(View.VISIBLE);
            if (isKeyboardVisible()) {
                hideKeyboard(textInput);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Closes the editor without touching the text view; the typed text stays in textInput until
     * showTextEditor overwrites it.
     */
    private void onEditCancel(View view) {
        editTextLayout.setVisibility(View.GONE);
        saveIcon.setVisibility(View.VISIBLE);
        if (isKeyboardVisible()) {
            hideKeyboard(textInput);
        }
    }

    /**
     * Returns a bitmap of the view from its drawing cache, or null if no cache could be built, as
     * for a zero-sized view. The cache flag and cache background color are saved and restored
     * around the capture, with a transparent background in between.
     */
    public static Bitmap captureView(View view) {
        view.clearFocus();
        view.setPressed(false);
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // A nonzero old background color means an existing cache may have been drawn with it, so
        // the cache is destroyed to force a rebuild with the transparent one.
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // The result is made from the cache before destroyDrawingCache runs below.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    /**
     * Inserts the bitmap into the media store as a new image titled "Title" and parses the
     * returned string into a Uri, so each call adds another entry. A null bitmap or a null insert
     * result throws, and shareImage catches it.
     */
    public Uri saveBitmapToUri(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null));
    }

    private void shareImage() {
        try {
            Bitmap cardBitmap = captureView(touchLayout);
            Uri tempUri = saveBitmapToUri(cardBitmap);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // From Android M on, the intent also grants the receiver read access to the Uri; the
            // stream extra is the same in both branches.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                intent.putExtra(Intent.EXTRA_STREAM, tempUri);
            } else {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, tempUri);
            }
            // The chooser opens only if some activity resolves the intent; the ShareImage toast is
            // shown either way.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, "Image Share via"));
            }
            Toast.makeText(context, getString(R.string.ShareImage), Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true at once below Android M, from Android Q on (where the card goes through
     * MediaStore, which needs no storage permission), or when write access is already granted.
     * Otherwise it requests it under code 123 and returns false, and the save then continues from
     * onRequestPermissionsResult.
     */
    public final boolean checkWritePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(
                context,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                123);
        return false;
    }

    /**
     * Same rule as checkWritePermission, but it requests under code 125 so that
     * onRequestPermissionsResult resumes a share instead of a save.
     */
    public final boolean checkSharePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(
                context,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                125);
        return false;
    }

    /**
     * From Android Q on, the image is inserted through MediaStore under DCIM with a relative path,
     * under the given name, which already ends in ".jpg". Before Q it is written straight into the
     * public DCIM directory by file path, with ".jpg" appended.
     */
    public final void saveToMediaStore(Bitmap bitmap, String imageFileName, File storageDir) throws IOException {
        OutputStream fos;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            // insert returns null if no row can be created; requireNonNull then throws
            // NullPointerException, which the outer catch in saveCardToDisk swallows.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Objects.requireNonNull(imageUri);
            fos = resolver.openOutputStream(imageUri);
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
            File image = new File(imagesDir, imageFileName + ".jpg");
            fos = new FileOutputStream(image);
        }

        // JPEG at quality 100, written into the MediaStore stream or the file stream chosen above.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        Objects.requireNonNull(fos);
        fos.close();
    }

    /**
     * Saving needs a network: CardUtils.isNetworkAvailable decides, and a false result opens a
     * dialog whose RETRY re-enters this method, so the user can keep retrying until connected or
     * dismiss it.
     */
    public final void checkStorageAndSave() {
        if (CardUtils.isNetworkAvailable(context)) {
            saveCardToDisk();
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * Forces the soft keyboard with toggleSoftInput and marks keyboardVisible so that back and the
     * editor buttons hide it later; an exception leaves the flag unchanged.
     */
    public void showKeyboard() {
        try {
            InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            keyboardVisible = true;
        } catch (Exception ignored) {
        }
    }

    /**
     * Draws touchLayout into a new bitmap of the layout's size, saves it under a name built from
     * the category prefix and the current time, then opens GalleryActivity and finishes. A layout
     * with zero width or height makes createBitmap throw, and the outer catch ends the save
     * silently.
     */
    public final void saveCardToDisk() {

        try {
            // The blank ARGB_8888 bitmap goes through extractThumbnail at its own width and
            // height, so the canvas keeps the layout's size.
            Bitmap bitmap = ThumbnailUtils.extractThumbnail(
                    Bitmap.createBitmap(touchLayout.getWidth(), touchLayout.getHeight(), Bitmap.Config.ARGB_8888),
                    touchLayout.getWidth(), touchLayout.getHeight());
            Canvas canvas = new Canvas(bitmap);
            touchLayout.draw(canvas);

            // Folder named after the app_name string under the external storage root, created if
            // absent; the pre-Q branch writes the file into it.
            File dir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/");

            // The name is the prefix, then 14 digits of day, month, four-digit year, hour, minute
            // and second, then ".jpg". Two saves in the same category within one second share a
            // name, and below Q the older file is deleted first.
            @SuppressLint("SimpleDateFormat") String name = CardUtils.getCardTypePrefix(catId) + new SimpleDateFormat(
                    "ddMMyyyyHHmmss").format(new Date()) + ".jpg";

            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir, name);

            if (file.exists()) {
                file.delete();
            }
            // saveToMediaStore gets the name with ".jpg" already on it, and its Q branch uses that
            // as the display name unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToMediaStore(bitmap, name, dir);
            }

            try {
                // From Android Q the card goes through MediaStore alone, since the storage root
                // cannot be written there. Below Q it is written here and then scanned.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    try (OutputStream fout = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                        fout.flush();
                    }
                    // The scan makes the new file visible to gallery apps; its callback shows a
                    // toast of its own besides the success toast below.
                    MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, (path, uri) -> onScanCompleted(path, uri));
                }

                CardUtils.showToast(this, getString(R.string.cardsaveSuccessfully));

                // Create an Intent to start GalleryActivity
                Intent intent = new Intent(this, GalleryActivity.class);

                // GalleryActivity gets "yourIntName" 3 when the file name contains "greetings_"
                // and 4 otherwise, so the choice depends on what getCardTypePrefix returns for
                // catId.
                if(name.contains("greetings_")){

                    intent.putExtra("yourIntName", 3);

                }else{

                    intent.putExtra("yourIntName", 4);

                }

                startActivity(intent);

                // The bitmap is recycled only after every write has finished, and finish removes
                // the editor from the back stack.
                bitmap.recycle();
                finish();
            } catch (Exception e) {
                // Errors after the bitmap is built are printed, errors before it are swallowed by
                // the outer catch, and in both cases the activity stays open.
                e.printStackTrace();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Enters save/share mode: hides the save icon and tool bar, shows the save and share buttons,
     * gives all seven texts the normal_rectangle background, clears the selection and sets
     * editable false so touches pass through until back is pressed.
     */
    public final void showSaveShareBar() {
        saveIcon.setVisibility(View.GONE);
        saveShareLayout.setVisibility(View.VISIBLE);
        touchText1.setBackgroundResource(R.drawable.normal_rectangle);
        touchText2.setBackgroundResource(R.drawable.normal_rectangle);
        touchText3.setBackgroundResource(R.drawable.normal_rectangle);
        touchText4.setBackgroundResource(R.drawable.normal_rectangle);
        touchText5.setBackgroundResource(R.drawable.normal_rectangle);
        touchText6.setBackgroundResource(R.drawable.normal_rectangle);
        touchText7.setBackgroundResource(R.drawable.normal_rectangle);
        editable = false;
        bottomLayout.setVisibility(View.GONE);
        if (selectedView != null) {
            dragging = false;
            selectedView.setBackgroundResource(R.drawable.normal_rectangle);
            selectedView = null;
        }
    }

    /**
     * Built with the AndroidX AlertDialog builder, while the exit dialog uses the platform one.
     */
    public final void showNoInternetDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage("Sorry, no Internet connectivity detected.Please reconnect and try again. ")
                .setPositiveButton("RETRY", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // RETRY runs the network check again and, if it passes, the save.
                        checkStorageAndSave();
                    }
                })
                .setNegativeButton("DISMISS", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .show();
    }

    /**
     * Posts shareImage to a Handler on the calling thread's looper, so the capture runs after the
     * current click or permission callback has returned.
     */
    public final void shareCard() {
        new Handler().post(() -> shareImage());
    }

    /**
     * Opens the text editor with the selected text loaded and the cursor at its end, and binds
     * Update and Cancel again on every call. The keyboard is shown before the field takes focus.
     */
    public void showTextEditor() {
        showKeyboard();
        saveIcon.setVisibility(View.GONE);
        editTextLayout.setVisibility(View.VISIBLE);
        if (selectedView != null && selectedView instanceof TextView) {
            textInput.setText(((TextView) selectedView).getText().toString());
        }
        try {
            textInput.requestFocus();
            textInput.setSelection(textInput.getText().length());
        } catch (Exception ignored) {
        }

        cancelButton.setOnClickListener(view -> onEditCancel(view));
        updateButton.setOnClickListener(view -> onEditUpdate(view));
    }

    /**
     * Codes 1, 2 and 3 set start, center and end gravity on the selected text; any other code does
     * nothing, and with no text selected a TextNotSelected toast is shown instead.
     */
    public void setTextAlignment(int alignment) {
        if (alignment != 1) {
            if (alignment != 2) {
                if (alignment == 3) {
                    if (selectedView != null && (selectedView instanceof TextView)) {
                        ((TextView) selectedView).setGravity(Gravity.END);
                    } else {
                        CardUtils.showToast(this, getString(R.string.TextNotSelected));
                    }
                }
            } else if (selectedView != null && (selectedView instanceof TextView)) {
                // Centering swaps in new params that span the full width with the current y as the
                // top margin. A view at y 300 gets top margin 300 and left margin 0, so the text
                // centers across the card.
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, (int) selectedView.getY(), 0, 0);
                selectedView.setLayoutParams(layoutParams);
                ((TextView) selectedView).setGravity(Gravity.CENTER);
            } else {
                CardUtils.showToast(this, getString(R.string.TextNotSelected));
            }
        } else if (selectedView != null && (selectedView instanceof TextView)) {
            ((TextView) selectedView).setGravity(Gravity.START);
        } else {
            CardUtils.showToast(this, getString(R.string.TextNotSelected));
        }
    }

    /**
     * Panels 2 to 5 show the font, size, color or alignment controls inside editingLayout, hide
     * the other three, slide the panel up and highlight only the matching button. Panel 1 and any
     * value outside 2 to 5 leave the views unchanged.
     */
    public final void showToolPanel(int panel) {
        if (panel != 1) {
            // A fresh animation is loaded on each call, just as the background tap loads its
            // slide-down each time.
            slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.bottimtotopanimation);
        }
        if (panel != 2) {
            if (panel != 3) {
                if (panel != 4) {
                    if (panel == 5) {
                        editingLayout.setVisibility(View.VISIBLE);
                        alignEditLayout.setVisibility(View.VISIBLE);
                        fontEditLayout.setVisibility(View.GONE);
                        sizeEditLayout.setVisibility(View.GONE);
                        colorSeekBar.setVisibility(View.GONE);
                        editingLayout.startAnimation(slideUpAnimation);
                        addTextButton.setBackgroundResource(0);
                        fontTextButton.setBackgroundResource(0);
                        sizeTextButton.setBackgroundResource(0);
                        colorTextButton.setBackgroundResource(0);
                        alignTextButton.setBackgroundResource(R.drawable.bg_card_edit);
                    }
                } else {
                    editingLayout.setVisibility(View.VISIBLE);
                    colorSeekBar.setVisibility(View.VISIBLE);
                    fontEditLayout.setVisibility(View.GONE);
                    sizeEditLayout.setVisibility(View.GONE);
                    alignEditLayout.setVisibility(View.GONE);
                    editingLayout.startAnimation(slideUpAnimation);
                    addTextButton.setBackgroundResource(0);
                    fontTextButton.setBackgroundResource(0);
                    sizeTextButton.setBackgroundResource(0);
                    colorTextButton.setBackgroundResource(R.drawable.bg_card_edit);
                    alignTextButton.setBackgroundResource(0);
                }
            } else {
                editingLayout.setVisibility(View.VISIBLE);
                sizeEditLayout.setVisibility(View.VISIBLE);
                fontEditLayout.setVisibility(View.GONE);
                colorSeekBar.setVisibility(View.GONE);
                alignEditLayout.setVisibility(View.GONE);
                editingLayout.startAnimation(slideUpAnimation);
                addTextButton.setBackgroundResource(0);
                fontTextButton.setBackgroundResource(0);
                sizeTextButton.setBackgroundResource(R.drawable.bg_card_edit);
                colorTextButton.setBackgroundResource(0);
                alignTextButton.setBackgroundResource(0);
            }
        } else {
            editingLayout.setVisibility(View.VISIBLE);
            fontEditLayout.setVisibility(View.VISIBLE);
            sizeEditLayout.setVisibility(View.GONE);
            colorSeekBar.setVisibility(View.GONE);
            alignEditLayout.setVisibility(View.GONE);
            editingLayout.startAnimation(slideUpAnimation);
            addTextButton.setBackgroundResource(0);
            fontTextButton.setBackgroundResource(R.drawable.bg_card_edit);
            sizeTextButton.setBackgroundResource(0);
            colorTextButton.setBackgroundResource(0);
            alignTextButton.setBackgroundResource(0);
        }
    }

    /**
     * Back takes the same path as the toolbar back icon.
     */
    public void onBackPressed() {
        handleBackAction();
    }

    /**
     * Each press undoes one level: first the text editor closes, else save/share mode ends, else
     * the exit dialog opens. The keyboard is hidden first whenever keyboardVisible is set.
     */
    public final void handleBackAction() {
        if (isKeyboardVisible()) {
            hideKeyboard(textInput);
        }
        if (editTextLayout.getVisibility() == View.VISIBLE) {
            editTextLayout.setVisibility(View.GONE);
            saveIcon.setVisibility(View.VISIBLE);
        } else if (!editable) {
            // Re-enables text touches and brings back the tool bar and save icon.
            editable = true;
            bottomLayout.setVisibility(View.VISIBLE);
            saveIcon.setVisibility(View.VISIBLE);
            saveShareLayout.setVisibility(View.GONE);
        } else {
            showExitDialog();
        }
    }

    /**
     * Hides the keyboard for the given field's window and clears keyboardVisible; an exception
     * leaves the flag set.
     */
    public void hideKeyboard(EditText editText) {
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            keyboardVisible = false;
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a new dialog each time but reuses the inflated exitView, first detaching it from the
     * previous dialog's container, because a view that has a parent cannot be added again. Back
     * cancels the dialog; touches outside do not.
     */
    @SuppressLint("InflateParams")
    public void showExitDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (exitView == null) {
                exitView = LayoutInflater.from(this).inflate(R.layout.exitwithoutsave_layout, null);
            }

            if (exitView.getParent() != null) {
                ((ViewGroup) exitView.getParent()).removeAllViews();
            }
            TextView yesOption = exitView.findViewById(R.id.exit_btn_yes);
            TextView noOption = exitView.findViewById(R.id.exit__btn_no);
            builder.setView(exitView);
            exitDialog = builder.create();
            yesOption.setOnClickListener(view -> onExitConfirmed(view));
            noOption.setOnClickListener(view -> onExitCancelled(view));
            exitDialog.setCancelable(true);
            exitDialog.setCanceledOnTouchOutside(false);
            if (exitDialog.getWindow() != null) {
                // Transparent window background, so only the inflated layout's own drawing shows.
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            exitDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Resumes the action that asked for permission: code 123 saves and 125 shares when the first
     * result is granted, and a denial shows permission_denied. An empty result array, which
     * arrives when the request is interrupted, is ignored without calling super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0) {
            if (requestCode == 123) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkStorageAndSave();
                } else {
                    CardUtils.showToast(context, getString(R.string.permission_denied));
                }
            } else if (requestCode == 125) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareCard();
                } else {
                    CardUtils.showToast(context, getString(R.string.permission_denied));
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
