/*
 * Runs a logo editor with three draggable texts, a background image, a filter image and logo
 * stickers, and saves or previews the result by drawing cardLayout into a JPEG. onCreate reads the
 * chosen template from the intent extras, places and colours the texts, and wires the recyclers,
 * the font spinner and two seek bars. Most of these controls act on selectedView, the view last
 * touched. onClick toggles panels or edits that text. Preview and save hide the sticker handles,
 * check storage permission where needed and call exportCard. Permission results and the return
 * from the preview pick these flows up again through their request codes.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.renlera.master.bussiness.card.carkmaker.invitation.ExampleSticker.DefaultIconEvent;
import com.renlera.master.bussiness.card.carkmaker.invitation.ExampleSticker.StickerView;
import com.renlera.master.bussiness.card.carkmaker.invitation.Service.ClearDataService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

import ads.interstitial.InterstitialAdHelper;

import app.card.CardTemplates;
import app.card.CardUtils;

import app.cardui.BackgroundAdapter;
import app.cardui.BackgroundAdapter2;
import app.cardui.FontTitleAdapter;
import app.cardui.LogoPickerAdapter;
import app.cardui.LogoPreviewAdapter;

import colorpicker.ColorPickerDialog;

import app.resources.BaseActivity;

import sticker.DrawableSticker;
import sticker.StickerIcon;

/**
 * The activity is its own click listener for the toolbar buttons and its own picker listener, so
 * onClick and onItemClick share the fields below with the touch and seek bar handlers.
 */
public class LogoCreation extends BaseActivity implements LogoPickerAdapter.PickerClickListener, View.OnClickListener {

	/**
	 * Holds the filter opacity seek bar. It is shown together with filtersPanel by the icon button
	 * and hidden with it when the first filter is chosen.
	 */
	public RelativeLayout filterSeekBarPanel;
	public RelativeLayout backgroundsPanel;
	public RelativeLayout filtersPanel;
	/**
	 * Holds the view that exportCard draws into the saved bitmap, so only what it contains ends up
	 * in the image. Each touch on a text also invalidates it.
	 */
	public RelativeLayout cardLayout;
	public RecyclerView logoRecycler;
	public RecyclerView iconRecycler;
	public LinearLayout bottomButtons;
	/**
	 * Sets the text size in pixels of the selected text. onCreate gives it a range of 0 to 150.
	 */
	public SeekBar textSizeSeekBar;
	public TextView textSizeLabel;
	public ImageView cardBackground;
	public LinearLayout alignRightButton;
	public LinearLayout alignCenterButton;
	public AlertDialog exitDialog;

	/**
	 * Holds the drawable ids offered in the logo recycler, chosen by getLogosForType from the
	 * logo_type extra. It stays null if reading the extras fails or there are none.
	 */
	public Integer[] logoIcons;

	/**
	 * Holds the text touched last. Its focus background is reset when another text is touched and
	 * before preview or save, so the highlight does not appear in the exported image.
	 */
	public View previousView;
	public View editTextDialogView;
	public View saveDialogView;
	public View exitDialogView;

	/**
	 * These pixel margins are read in onCreate from dimension resources picked by logo_id. They
	 * become the start positions of the heading, title and subheading texts.
	 */
	public int headingTopMargin;
	public int headingLeftMargin;
	public int titleTopMargin;
	public int subheadingTopMargin;
	public int titleLeftMargin;
	public int subheadingLeftMargin;


	public ImageView filterImage;
	public LinearLayout alignLeftButton;
	/**
	 * Holds the colour resolved from the logo_color extra. It is applied only to the company name
	 * text.
	 */
	public int headingColor;
	/**
	 * Holds the starting colour passed to the colour picker. Nothing shown assigns it, so it keeps
	 * the int default of 0.
	 */
	public int selectedColor;
	// 0 right after a press, 2 once the touched text is being dragged
	public int touchState;
	public StickerView stickerView;
	/**
	 * Holds the offset between the raw touch point and the view's margins, recorded on
	 * ACTION_DOWN. It keeps the view from jumping to the finger while it is dragged.
	 */
	public int touchOffsetX;
	public int touchOffsetY;
	/**
	 * Becomes true once a text has been tapped or moved. It is cleared when a different text is
	 * touched, so only the current text follows moves.
	 */
	public boolean dragEnabled = false;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The no-title feature has to be requested before setContentView.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_logo_1);
		try {
			// Any failure to start the service is swallowed, so the editor still opens.
			startService(new Intent(this, ClearDataService.class));
		} catch (Exception unused) {
		}

		editTextDialogView = LayoutInflater.from(this).inflate(R.layout.edit_text_dialoge, null);
		saveDialogView = LayoutInflater.from(this).inflate(R.layout.save_dialog_logo, null);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			try {
				// Bundle.getInt returns 0 for a missing key, so absent extras fall back to index 0
				// of the CardUtils arrays and to logo type 0. If any lookup throws, the remaining
				// margins, the colour and logoIcons keep their defaults.
				int logoId = extras.getInt("logo_id");
				int logoColor = extras.getInt("logo_color");
				headingTopMargin = getResources().getDimensionPixelSize(CardUtils.cardWidths[logoId]);
				headingLeftMargin = getResources().getDimensionPixelSize(CardUtils.cardMargins[logoId]);
				titleTopMargin = getResources().getDimensionPixelSize(CardUtils.cardHeights[logoId]);
				titleLeftMargin = getResources().getDimensionPixelSize(CardUtils.cardImageSizes[logoId]);
				subheadingLeftMargin = getResources().getDimensionPixelSize(CardUtils.cardImageSizes[logoId]);
				// The subheading sits _15sdp below the title's top margin. For example, a title
				// margin of 100 px and _15sdp of 30 px gives 130 px.
				subheadingTopMargin = getResources().getDimensionPixelSize(R.dimen._15sdp) + titleTopMargin;
				headingColor = ContextCompat.getColor(context, logoColor);

				int logoType = extras.getInt("logo_type");
				logoIcons = getLogosForType(logoType);
			} catch (Exception ignored) {
			}
		}

		bottomButtons = findViewById(R.id.button_below);
		cardBackground = findViewById(R.id.card_receiver);
		Spinner spinner = findViewById(R.id.spinner);
		cardLayout = findViewById(R.id.relative1);
		backgroundsPanel = findViewById(R.id.rl_backgrounds);
		filtersPanel = findViewById(R.id.rl_filters);
		filterSeekBarPanel = findViewById(R.id.rl_seekbar);
		textSizeSeekBar = findViewById(R.id.seek_bar);
		SeekBar filterSeekBar = findViewById(R.id.SeekBar_filter);
		textSizeLabel = findViewById(R.id.seek_bar_txt);
		filterImage = findViewById(R.id.img_filter);
		alignLeftButton = findViewById(R.id.text_alignment_left);
		alignCenterButton = findViewById(R.id.text_alignment_center);
		alignRightButton = findViewById(R.id.text_alignment_right);
		iconRecycler = findViewById(R.id.recycler_view_icon);
		stickerView = findViewById(R.id.sticker_view);

		// The interstitial is loaded here only while CardUtils.flagThree is false. onSaveConfirmed
		// may show it later.
		if (!CardUtils.flagThree) {
			InterstitialAdHelper.INSTANCE.loadInterstitial(this, CardUtils.logoCreationInterstitial, 6);
		}

		Drawable scaleDrawable = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp);
		// A single scale handle is installed, so stickers can be resized through it but no other
		// handle is offered.
		StickerIcon icon = new StickerIcon(scaleDrawable, 1);
		icon.setIconEvent(new DefaultIconEvent());
		stickerView.setIcons(Collections.singletonList(icon));

		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		// The sticker view is unlocked and unconstrained, so stickers can be moved freely and even
		// outside its bounds.
		stickerView.setConstrained(false);

		logoRecycler = findViewById(R.id.recycler_view_logo);
		logoRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		LogoPreviewAdapter adapter = new LogoPreviewAdapter(this, logoIcons, new LogoPreviewAdapter.PreviewClickListener() {
			@Override
			public void onItemClick(View v, int drawableId) {
				// Tapping a logo preview puts a new drawable sticker on the sticker view. Earlier
				// stickers stay in place.
				stickerView.placeSticker(new DrawableSticker(ContextCompat.getDrawable(context, drawableId)));
			}
		});
		logoRecycler.setAdapter(adapter);

		RecyclerView backgroundsRecycler = findViewById(R.id.recycler_view_backgrounds);
		backgroundsRecycler.setLayoutManager(new LinearLayoutManager(this));
		BackgroundAdapter backgroundAdapter = new BackgroundAdapter(this, CardUtils.backgroundImages, new BackgroundAdapter.ItemClickListener() {
			@Override
			public void onItemClick(View view, int resId, int position) {
				try {
					// Position 0 acts as "no background": setImageResource(0) clears the image
					// instead of loading a resource. Loading errors, including running out of
					// memory, are swallowed and leave the current background.
					if (position == 0) {
						cardBackground.setImageResource(0);
					} else {
						cardBackground.setImageResource(resId);
					}
				} catch (Exception | OutOfMemoryError ignored) {
				}
			}
		});
		backgroundsRecycler.setAdapter(backgroundAdapter);

		RecyclerView filtersRecycler = findViewById(R.id.recycler_view_filters);
		filtersRecycler.setLayoutManager(new LinearLayoutManager(this));
		BackgroundAdapter2 filterAdapter = new BackgroundAdapter2(this, CardUtils.filterIcons, new BackgroundAdapter2.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int resId, int position) {
				// The first filter entry removes the filter and closes both filter panels. Any
				// other entry only swaps the image and keeps the panels open for the opacity seek
				// bar.
				if (position == 0) {
					try {
						filterImage.setImageResource(0);
					} catch (Exception | OutOfMemoryError ignored) {
					}
					filterSeekBarPanel.setVisibility(View.GONE);
					filtersPanel.setVisibility(View.GONE);
				} else {
					try {
						filterImage.setImageResource(resId);
					} catch (Exception | OutOfMemoryError ignored) {
					}
				}
			}
		});
		filtersRecycler.setAdapter(filterAdapter);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				try {
					// Fonts apply only when the selected view is a TextView. Position 0 is the
					// normal style and 1 is italic. Higher positions load the asset at the same
					// index of CardTemplates.FONT_FILES, so that array must line up with
					// FONT_NAMES.
					if (selectedView != null && selectedView instanceof TextView) {
						if (position == 0) {
							((TextView) selectedView).setTypeface(null, Typeface.NORMAL);
						} else if (position == 1) {
							((TextView) selectedView).setTypeface(null, Typeface.ITALIC);
						} else {
							((TextView) selectedView).setTypeface(Typeface.createFromAsset(context.getAssets(), CardTemplates.FONT_FILES[position]));
						}
					}
				} catch (Exception ignored) {
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spinner.setAdapter(new FontTitleAdapter(this, CardTemplates.FONT_NAMES));

		// Each text gets its own listener instance, but all of them call onTextTouch, which makes
		// the touched view the selection.
		findViewById(R.id.your_name).setOnTouchListener(createTouchListener());
		findViewById(R.id.sub_heading).setOnTouchListener(createTouchListener());

		TextView tvCompany = findViewById(R.id.text_company_name);
		TextView tvTitle = findViewById(R.id.your_name);
		TextView tvSub = findViewById(R.id.sub_heading);

		if (extras != null) {
			try {
				// On screens wider than 1600 px the tags are preset to the starting text sizes.
				// onTextTouch reads the tag back into the size seek bar.
				if (CardUtils.getScreenWidth(context) > 1600) {
					tvCompany.setTag(79);
					tvTitle.setTag(54);
					tvSub.setTag(54);
				}

				RelativeLayout.LayoutParams layoutParamsHeading = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				RelativeLayout.LayoutParams layoutParamsUsername = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				RelativeLayout.LayoutParams layoutParamsAddress1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

				// The margins only take effect because the texts are children of a RelativeLayout.
				// onTextTouch later casts their params to RelativeLayout.LayoutParams while
				// dragging.
				layoutParamsHeading.setMargins(headingLeftMargin, headingTopMargin, 0, 0);
				layoutParamsUsername.setMargins(titleLeftMargin, titleTopMargin, 0, 0);
				layoutParamsAddress1.setMargins(subheadingLeftMargin, subheadingTopMargin, 0, 0);
				tvCompany.setLayoutParams(layoutParamsHeading);
				tvTitle.setLayoutParams(layoutParamsUsername);
				tvSub.setLayoutParams(layoutParamsAddress1);

				tvCompany.setTextColor(headingColor);
			} catch (Exception ignored) {
			}
		}

		// The company name gets its listener only after its layout params were replaced above.
		findViewById(R.id.text_company_name).setOnTouchListener(createTouchListener());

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
		alignLeftButton.setBackgroundResource(R.drawable.text_alignment_focus_bg);
		// Progress is set before the maximum of 150, so the bar starts at 0.
		textSizeSeekBar.setProgress(0);
		textSizeSeekBar.setMax(150);

		if (extras != null) {
			try {
				tvCompany.setText(extras.getString("main_heading"));
				tvTitle.setText(extras.getString("subheading_heading"));
				int imageLogo = extras.getInt("image_logo");
				// The template's own logo is added as the first sticker. A missing image_logo
				// extra reads as 0, getDrawable then fails, and the catch skips it.
				addLogoSticker(imageLogo);
			} catch (Exception ignored) {
			}
		}

		textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (selectedView != null && selectedView instanceof TextView) {
					// Sizes below 3 are raised to 4 px, so a value of 2 applies 4 while 3 stays 3.
					// The applied size is stored in the view's tag, where onTextTouch reads it
					// back when the text is selected again.
					if (progress < 3) {
						progress = 4;
					}
					((TextView) selectedView).setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
					textSizeLabel.setText(String.valueOf(progress));
					selectedView.setTag(progress);
				}
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
				if (selectedView == null) {
					// This only warns. Moving the bar with no selection changes nothing, because
					// onProgressChanged checks selectedView.
					CardUtils.showToast(context, getString(R.string.SelectTextFirst));
				}
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		filterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The seek bar progress becomes the filter image opacity. setImageAlpha exists
				// from API 16, and older versions use the deprecated setAlpha(int).
				if (Build.VERSION.SDK_INT < 16) {
					filterImage.setAlpha(progress);
				} else {
					filterImage.setImageAlpha(progress);
				}
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	/**
	 * Adds the drawable with the given resource id as a sticker through addSticker, which differs
	 * from the placeSticker used by the logo recycler.
	 */
	public final void addLogoSticker(int logoId) {
		Drawable drawable = ContextCompat.getDrawable(this, logoId);

		DrawableSticker drawableSticker = new DrawableSticker(drawable);
		stickerView.addSticker(drawableSticker);
	}

	/**
	 * Maps the logo_type extra to a category array. Types 1 to 8 each have their own array, and
	 * any other value, including 0 for a missing extra, falls back to the academic logos.
	 */
	public final Integer[] getLogosForType(int type) {
		switch (type) {
			case 1:
				return CardUtils.academicLogos;
			case 2:
				return CardUtils.constructionLogos;
			case 3:
				return CardUtils.fashionLogos;
			case 4:
				return CardUtils.foodLogos;
			case 5:
				return CardUtils.generalLogos;
			case 6:
				return CardUtils.medicalLogos;
			case 7:
				return CardUtils.sportsLogos;
			case 8:
				return CardUtils.transportLogos;

		}
		return CardUtils.academicLogos;
	}

	@Override
	public void onItemClick(View view, int imageResId) {
		if (selectedView != null && selectedView instanceof ImageView) {
			try {
				Glide.with(context)
						.load(imageResId)
						.apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.skipMemoryCache(true)
						.into((ImageView) selectedView);
			} catch (Exception | OutOfMemoryError ignored) {
			}
			bottomButtons.setVisibility(View.VISIBLE);
			logoRecycler.setVisibility(View.GONE);
			iconRecycler.setVisibility(View.GONE);
		}
	}

	/**
	 * Closes at most one panel per call, checked in this order: logo recycler, icon recycler,
	 * filters, backgrounds. Only closing a recycler brings the bottom buttons back.
	 */
	public final void hidePanels() {
		if (logoRecycler.getVisibility() == View.VISIBLE) {
			logoRecycler.setVisibility(View.GONE);
			iconRecycler.setVisibility(View.GONE);
			bottomButtons.setVisibility(View.VISIBLE);
		} else if (iconRecycler.getVisibility() == View.VISIBLE) {
			iconRecycler.setVisibility(View.GONE);
			logoRecycler.setVisibility(View.GONE);
			bottomButtons.setVisibility(View.VISIBLE);
		} else if (filtersPanel.getVisibility() == View.VISIBLE) {
			filtersPanel.setVisibility(View.GONE);
		} else if (backgroundsPanel.getVisibility() == View.VISIBLE) {
			backgroundsPanel.setVisibility(View.GONE);
		}
	}

	/**
	 * Request code 123 makes onRequestPermissionsResult reopen the save dialog once the permission
	 * is granted; the preview check uses 1212 instead. The check applies only from API 23 to 28:
	 * earlier versions, and Q and later (where the logo goes through MediaStore and the preview
	 * into the app's own folder, which need no storage permission), return true.
	 */
	public final boolean checkSavePermission() {
		if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
				&& ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(
					context,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
					123);
			return false;
		}
		return true;
	}

	/**
	 * Checks the same permission as checkSavePermission under request code 1212. After a grant,
	 * onRequestPermissionsResult continues straight into the preview export.
	 */
	public final boolean checkPreviewPermission() {
		if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
				&& ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(
					context,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
					1212);
			return false;
		}
		return true;
	}

	/**
	 * From Q this inserts a DCIM entry through the ContentResolver and writes the JPEG into the
	 * stream it opens. requireNonNull turns a failed insert into an exception that reaches the
	 * caller. The toast and the gallery screen start before the bitmap is written. Before Q it
	 * writes name.jpg into public DCIM, and the name already ends in .jpg.
	 */
	public final void saveToMediaStore(Bitmap bitmap, String mImageName, File imageStorageDir) throws IOException {
		OutputStream fos;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ContentResolver resolver = getContentResolver();
			ContentValues contentValues = new ContentValues();
			contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, mImageName);
			contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
			contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
			Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
			fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
			CardUtils.showToast(this, getString(R.string.Logosavedinmycardssuccessfully));
			Intent intent = new Intent(this, GalleryActivity.class);
			intent.putExtra("yourIntName", 2);
			startActivity(intent);
		} else {
			String imagesDir = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DCIM).toString();
			File image = new File(imagesDir, mImageName + ".jpg");
			fos = new FileOutputStream(image);
		}
		try {
			// The stream is closed in finally, so it is released even if compressing throws. The
			// exception still goes to the caller.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		} finally {
			Objects.requireNonNull(fos).close();
		}
	}

	/**
	 * Saving is refused without a network connection, and the dialog's retry calls this method
	 * again. The sticker handles are hidden first so they are not drawn into the bitmap.
	 */
	public final void saveLogo() {
		if (!CardUtils.isNetworkAvailable(context)) {
			showNoInternetDialog();
		} else {
			stickerView.setShowIcons(false);
			exportCard(false);
		}
	}

	/**
	 * Draws cardLayout into a bitmap of its own size and writes it as a JPEG at quality 100. With
	 * show true it writes imagetemp.jpg into the app's own external files folder (the storage root
	 * cannot be written from Q) and opens the preview. Otherwise it writes a timestamped file (from
	 * Q into DCIM through MediaStore, before Q under a folder named after the app) and opens the
	 * gallery. If the layout has zero width or height, createBitmap throws and the outer catch ends
	 * the export with nothing written, and the sticker handles come back.
	 */
	public final void exportCard(boolean show) {
		try {
			// Taking a thumbnail at the layout's own width and height keeps the full size. The
			// bitmap starts transparent and the layout's draw fills it.
			Bitmap extractThumbnail = ThumbnailUtils.extractThumbnail(Bitmap.createBitmap(cardLayout.getWidth(), cardLayout.getHeight(), Bitmap.Config.ARGB_8888), cardLayout.getWidth(), cardLayout.getHeight());
			Canvas canvas = new Canvas(extractThumbnail);
			cardLayout.draw(canvas);

			File file;
			String mImageName;

			if (show) {
				file = getExternalFilesDir(null);
				mImageName = "imagetemp.jpg";
			} else {
				file = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/");
				// The timestamp goes down to the second, so two saves within the same second get
				// the same name. The old file is then deleted below before writing.
				mImageName = "logo_" + new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date()) + ".jpg";
			}
			if (!file.exists()) {
				file.mkdirs();
			}

			File dest = new File(file, mImageName);
			if (dest.exists()) {
				dest.delete();
			}

			// From Android Q the image goes into DCIM through MediaStore alone, which also shows the
			// toast and opens the gallery.
			if (!show && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				saveToMediaStore(extractThumbnail, mImageName, file);
				stickerView.setShowIcons(true);
				finish();
				return;
			}

			try {
				// try-with-resources closes the stream before the scan and the following activity
				// start. The later steps run only if the write succeeded.
				try (OutputStream fOut = new FileOutputStream(dest)) {
					extractThumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
					fOut.flush();
				}
				// Scanned once the file is complete.
				MediaScannerConnection.scanFile(this,
						new String[]{dest.getPath()}, null, (path, uri) -> onScanCompleted(path, uri));
				if (show) {
					Intent intent = new Intent(this, PreviewCard.class);
					intent.putExtra("BitmapImage", dest.getAbsolutePath());
					intent.putExtra("isPreview", true);
					// The preview receives the file path rather than the bitmap, so recycling the
					// bitmap afterwards does not affect it. Its result comes back under request
					// code 125.
					startActivityForResult(intent, 125);
				} else {
					stickerView.setShowIcons(true);
					finish();
					CardUtils.showToast(this, getString(R.string.Logosavedinmycardssuccessfully));
					Intent intent = new Intent(this, GalleryActivity.class);
					intent.putExtra("yourIntName", 2);
					startActivity(intent);
				}
				extractThumbnail.recycle();
			} catch (Exception e1) {
				e1.printStackTrace();
				stickerView.setShowIcons(true);
			}
		} catch (Exception e2) {
			// The sticker handles hidden for the export come back.
			stickerView.setShowIcons(true);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 125 is the return from the preview. It drops the selection and brings back the
		// sticker handles that were hidden for the export.
		if (requestCode == 125) {
			try {
				selectedView = null;
				stickerView.setShowIcons(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open logo or icon recycler and restores the bottom buttons. Only
		// when neither is open does it ask whether to leave, the same as the toolbar back arrow in
		// onClick.
		if (logoRecycler.getVisibility() == View.VISIBLE) {
			logoRecycler.setVisibility(View.GONE);
			iconRecycler.setVisibility(View.GONE);
			bottomButtons.setVisibility(View.VISIBLE);
		} else if (iconRecycler.getVisibility() == View.VISIBLE) {
			iconRecycler.setVisibility(View.GONE);
			logoRecycler.setVisibility(View.GONE);
			bottomButtons.setVisibility(View.VISIBLE);
		} else {
			showExitDialog();
		}
	}

	/**
	 * Holds the view touched last. It is shared by the spinner, both seek bars, the picker, the
	 * edit dialog and onClick, which mostly require it to be a TextView before acting.
	 */
	public View selectedView = null;

	/**
	 * Casts without a check. The colour picker opens only after onClick has made sure the
	 * selection is a TextView.
	 */
	public void setSelectedTextColor(int color) {
		((TextView) selectedView).setTextColor(color);
	}

	public void showSaveDialog() {
		if (saveDialogView == null) {
			saveDialogView = LayoutInflater.from(this).inflate(R.layout.save_dialog_logo, null);
		}
		// The dialog view is inflated once and reused. It must be taken off its previous dialog's
		// container before setView, because Android refuses to add a view that already has a
		// parent.
		if (saveDialogView.getParent() != null) {
			((ViewGroup) saveDialogView.getParent()).removeAllViews();
		}
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
		builder.setView(saveDialogView);
		builder.setCancelable(true);
		androidx.appcompat.app.AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		if (dialog.getWindow() != null) {
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialog.getWindow().setGravity(Gravity.CENTER);
		}
		// The listeners are set again on every call, so they refer to the dialog just created and
		// not to an earlier one.
		saveDialogView.findViewById(R.id.no_btn).setOnClickListener((view) -> dismissSaveDialog(dialog, view));
		saveDialogView.findViewById(R.id.yes_btn).setOnClickListener((view) -> onSaveConfirmed(dialog, view));
		dialog.show();
	}

	public final void showNoInternetDialog() {
		// Retry runs saveLogo again, which shows this dialog once more if the connection is still
		// missing. Dismiss does nothing else.
		new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("Error").setMessage("Sorry, no Internet connectivity detected." + "Please reconnect and try again. ").setPositiveButton("RETRY", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int i) {
				saveLogo();
			}
		}).setNegativeButton("DISMISS", (dialogInterface, i) -> onDismissClicked(dialogInterface, i)).show();
	}

	public static void dismissSaveDialog(androidx.appcompat.app.AlertDialog dialog, View view) {
		dialog.dismiss();
	}

	private void onSaveConfirmed(androidx.appcompat.app.AlertDialog dialog, View view) {
		CardUtils.logCardEvent(LogoCreation.this, "Save_logo_btn_yes");

		// The focus background of the last touched text is reset before saving, so the highlight
		// is not drawn into the saved logo.
		if (previousView != null) {
			previousView.setBackgroundResource(R.drawable.normal_rectangle);
		}
		// Without the permission this requests it and dismisses, and the result for code 123
		// reopens this dialog once granted. The interstitial is shown only when logoCreationInterstitial is "1"
		// or "2".
		if (checkSavePermission()) {
			dialog.dismiss();
			if (CardUtils.logoCreationInterstitial.equals("1") || CardUtils.logoCreationInterstitial.equals("2")) {
				InterstitialAdHelper.INSTANCE.showInterstitial(this, CardUtils.logoCreationInterstitial, false, "LogoCreation");
			}
			saveLogo();
		}
		dialog.dismiss();
	}

	public static void onDismissClicked(DialogInterface dialogInterface, int i) {
	}

	public void showEditTextDialog() {
		if (editTextDialogView == null) {
			editTextDialogView = LayoutInflater.from(this).inflate(R.layout.edit_text_dialoge, null);
		}
		if (editTextDialogView.getParent() != null) {
			((ViewGroup) editTextDialogView.getParent()).removeAllViews();
		}
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
		builder.setView(editTextDialogView);
		builder.setCancelable(true);
		androidx.appcompat.app.AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		// The field starts with editedText, which onClick fills with the selected text trimmed,
		// and the cursor is placed at its end.
		EditText editText = editTextDialogView.findViewById(R.id.text_receiver);
		editText.setText(editedText);
		editText.requestFocus();
		editText.setSelection(editText.getText().length());
		if (dialog.getWindow() != null) {
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialog.getWindow().setGravity(Gravity.CENTER);
		}
		editTextDialogView.findViewById(R.id.no_btn).setOnClickListener((view) -> dismissEditDialog(dialog, view));
		editTextDialogView.findViewById(R.id.yes_btn).setOnClickListener((view) -> onEditConfirmed(editText, dialog, view));
		dialog.show();
	}

	public static void dismissEditDialog(androidx.appcompat.app.AlertDialog dialog, View view) {
		dialog.dismiss();
	}

	private void onEditConfirmed(EditText editText, androidx.appcompat.app.AlertDialog dialog, View view) {
		// The trimmed entry replaces the text only when it differs from the current trimmed text.
		// The cast relies on onClick having checked that the selection is a TextView.
		editedText = editText.getText().toString().trim();
		if (!editedText.equals(((TextView) selectedView).getText().toString().trim())) {
			((TextView) selectedView).setText(editedText);
		}
		dialog.dismiss();
	}

	public String editedText;

	@SuppressLint("InflateParams")
	public void showExitDialog() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			if (exitDialogView == null) {
				exitDialogView = LayoutInflater.from(this).inflate(R.layout.exitwithoutsave_layout, null);
			}
			if (exitDialogView.getParent() != null) {
				((ViewGroup) exitDialogView.getParent()).removeAllViews();
			}
			TextView yesButton = exitDialogView.findViewById(R.id.exit_btn_yes);
			TextView noButton = exitDialogView.findViewById(R.id.exit__btn_no);
			builder.setView(exitDialogView);
			// The dialog is kept in exitDialog so the yes and no handlers can check that it is
			// still showing before acting. Any failure while building it is swallowed, and then no
			// dialog appears.
			exitDialog = builder.create();
			yesButton.setOnClickListener(v -> onExitConfirmed(v));
			noButton.setOnClickListener(v -> onExitCancelled(v));
			exitDialog.setCancelable(true);
			exitDialog.setCanceledOnTouchOutside(false);
			if (exitDialog.getWindow() != null) {
				// The transparent window background lets the inflated layout's own shape show
				// instead of the default dialog frame.
				exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			exitDialog.show();
		} catch (Exception ignored) {
		}
	}

	/**
	 * The activity closes only when the dialog is still showing, so a second tap after dismissal
	 * does nothing.
	 */
	private void onExitConfirmed(View v) {
		if (exitDialog != null && exitDialog.isShowing()) {
			exitDialog.dismiss();
			finish();
		}
	}

	private void onExitCancelled(View v) {
		if (exitDialog != null && exitDialog.isShowing()) {
			exitDialog.dismiss();
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	public final View.OnTouchListener createTouchListener() {
		return this::onTextTouch;
	}

	/**
	 * Every touch first makes this view the selection and syncs the size seek bar with its tag.
	 * The tag must hold a whole number, as the wide-screen setup and the seek bar leave it.
	 * Touching the heading or title also closes any open panel, but the subheading does not.
	 */
	private boolean onTextTouch(View view, MotionEvent e) {
		selectedView = view;
		if (view.getId() == R.id.your_name) {
			hidePanels();
		} else if (view.getId() == R.id.text_company_name) {
			hidePanels();
		}
		if (previousView != null && previousView != selectedView) {
			dragEnabled = false;
			previousView.setBackgroundResource(R.drawable.normal_rectangle);
		}
		if (selectedView == null || !(selectedView instanceof TextView)) {
			textSizeLabel.setText("0");
			textSizeSeekBar.setProgress(0);
		} else {
			textSizeLabel.setText("" + view.getTag());
			textSizeSeekBar.setProgress(Integer.parseInt(view.getTag().toString()));
		}
		previousView = view;
		int rawX = (int) e.getRawX();
		int rawY = (int) e.getRawY();
		RelativeLayout.LayoutParams params;
		switch (e.getAction() & MotionEvent.ACTION_MASK) {
			// The offset is the finger position minus the margins. For example, a left margin of
			// 40 and a rawX of 100 give an offset of 60. A move to rawX 130 then sets the margin
			// to 70, so the view follows the finger by 30 px.
			case MotionEvent.ACTION_DOWN:
				params = (RelativeLayout.LayoutParams) view.getLayoutParams();
				touchOffsetX = rawX - params.leftMargin;
				touchOffsetY = rawY - params.topMargin;
				touchState = 0;
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				break;
			case MotionEvent.ACTION_POINTER_UP:
				break;
			case MotionEvent.ACTION_UP:
				// A press released without any move is a tap. It turns dragging on and highlights
				// the text.
				if (touchState == 0) {
					dragEnabled = true;
					view.setBackgroundResource(R.drawable.text_view_focus_bg);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (touchState == 0) {
					dragEnabled = true;
					view.setBackgroundResource(R.drawable.text_view_focus_bg);
				}
				if (dragEnabled) {
					params = (RelativeLayout.LayoutParams) view.getLayoutParams();
					params.leftMargin = rawX - touchOffsetX;
					params.topMargin = rawY - touchOffsetY;
					params.rightMargin = 0;
					params.bottomMargin = 0;
					view.setLayoutParams(params);
				}
				// After the first move the state stays 2 until the next ACTION_DOWN, so the
				// highlight is set only once per gesture.
				touchState = 2;
				break;
			default:
				break;
		}
		cardLayout.invalidate();
		// Returning true keeps this view receiving the rest of the gesture, including MOVE and UP,
		// which the drag relies on.
		return true;
	}

	public static void onScanCompleted(String path, Uri uri) {
	}

	@Override
	public void onClick(View view) {
		try {
			if (view.getId() == R.id.ic_arrow_back) {
				if (logoRecycler.getVisibility() == View.VISIBLE) {
					logoRecycler.setVisibility(View.GONE);
					iconRecycler.setVisibility(View.GONE);
					bottomButtons.setVisibility(View.VISIBLE);
				} else if (iconRecycler.getVisibility() == View.VISIBLE) {
					iconRecycler.setVisibility(View.GONE);
					logoRecycler.setVisibility(View.GONE);
					bottomButtons.setVisibility(View.VISIBLE);
				} else {
					showExitDialog();
				}
			} else if (view.getId() == R.id.color_image) {
				if (this.selectedView == null || !(this.selectedView instanceof TextView)) {
					CardUtils.showToast(this, getString(R.string.TextNotSelected));
				} else {
					ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, this.selectedColor, new ColorPickerDialog.OnColorSelectedListener() {
						@Override
						public void onColorSelected(ColorPickerDialog dialog, int color) {
							setSelectedTextColor(color);
						}

						@Override
						public void onCancel(ColorPickerDialog dialog) {
							CardUtils.showToast(context, getString(R.string.ColorNotSelected));
						}
					});
					colorPickerDialog.show();
				}
			} else if (view.getId() == R.id.text_alignment_left) {
				if (this.selectedView == null || !(this.selectedView instanceof TextView)) {
					CardUtils.showToast(this, getString(R.string.TextNotSelected));
				} else {
					alignLeftButton.setBackgroundResource(R.drawable.text_alignment_focus_bg);
					alignCenterButton.setBackgroundResource(R.drawable.normal_rectangle);
					alignRightButton.setBackgroundResource(R.drawable.normal_rectangle);
					((TextView) this.selectedView).setGravity(Gravity.START);
				}
			} else if (view.getId() == R.id.text_alignment_center) {
				if (this.selectedView == null || !(this.selectedView instanceof TextView)) {
					CardUtils.showToast(this, getString(R.string.TextNotSelected));
				} else {
					alignLeftButton.setBackgroundResource(R.drawable.normal_rectangle);
					alignCenterButton.setBackgroundResource(R.drawable.text_alignment_focus_bg);
					alignRightButton.setBackgroundResource(R.drawable.normal_rectangle);
					// Centring replaces the text's params with a full-width box at its current
					// top. getY is truncated, for example 120.7 becomes 120, and the left margin
					// drops to 0, so the gravity centres the text across the parent. Left and
					// right only change gravity inside the current box.
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(0, (int) this.selectedView.getY(), 0, 0);
					this.selectedView.setLayoutParams(layoutParams);

					((TextView) this.selectedView).setGravity(Gravity.CENTER);
				}
			} else if (view.getId() == R.id.text_alignment_right) {
				if (this.selectedView == null || !(this.selectedView instanceof TextView)) {
					CardUtils.showToast(this, getString(R.string.TextNotSelected));
				} else {
					alignLeftButton.setBackgroundResource(R.drawable.normal_rectangle);
					alignCenterButton.setBackgroundResource(R.drawable.normal_rectangle);
					alignRightButton.setBackgroundResource(R.drawable.text_alignment_focus_bg);
					((TextView) this.selectedView).setGravity(Gravity.END);
				}
			} else if (view.getId() == R.id.add_text) {
				if (this.selectedView == null || !(this.selectedView instanceof TextView)) {
					CardUtils.showToast(this, getString(R.string.TextNotSelected));
				} else {
					this.editedText = ((TextView) this.selectedView).getText().toString().trim();
					showEditTextDialog();
				}
			} else if (view.getId() == R.id.logo) {
				// The logo recycler takes the place of the bottom buttons and closes the other
				// panels. Back, the arrow or a picked item restores them.
				bottomButtons.setVisibility(View.GONE);
				backgroundsPanel.setVisibility(View.GONE);
				filtersPanel.setVisibility(View.GONE);
				filterSeekBarPanel.setVisibility(View.GONE);
				logoRecycler.setVisibility(View.VISIBLE);
			} else if (view.getId() == R.id.icon) {
				backgroundsPanel.setVisibility(View.GONE);
				filtersPanel.setVisibility(View.VISIBLE);
				filterSeekBarPanel.setVisibility(View.VISIBLE);
			} else if (view.getId() == R.id.change_card) {
				filtersPanel.setVisibility(View.GONE);
				filterSeekBarPanel.setVisibility(View.GONE);
				backgroundsPanel.setVisibility(View.VISIBLE);
			} else if (view.getId() == R.id.preview) {
				CardUtils.logCardEvent(LogoCreation.this, "preview_logo");
				if (previousView != null) {
					previousView.setBackgroundResource(R.drawable.normal_rectangle);
				}
				// Without the permission this returns after requesting it. Code 1212 then resumes
				// the export in onRequestPermissionsResult.
				if (checkPreviewPermission()) {
					stickerView.setShowIcons(false);
					exportCard(true);
				}
			} else if (view.getId() == R.id.save_card && checkSavePermission()) {
				showSaveDialog();
			}
		} catch (Exception ignored) {
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(
			int requestCode,
			String[] permissions,
			int[] grantResults) {
		// An empty result array, as when the request is interrupted, does nothing.
		if (grantResults.length > 0) {
			switch (requestCode) {
				case 123:
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						showSaveDialog();
						break;
					} else {
						CardUtils.showToast(context,
								getString(R.string.permission_denied));
						break;
					}
				case 500:
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						try {
							Intent cameraIntent = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							if (cameraIntent.resolveActivity(
									getPackageManager()) != null) {
								File imageFile = createImageFile("");
								if (imageFile != null) {
									// From API 23 the camera gets a content URI from the
									// FileProvider authority package plus ".provider", with a read
									// grant. Earlier versions get a plain file URI. The capture
									// result returns under request code 0.
									if (Build.VERSION.SDK_INT >= 23) {
										Uri fileUri = FileProvider.getUriForFile(
												context, context.getApplicationContext().getPackageName() + ".provider",
												imageFile);
										cameraIntent.addFlags(
												Intent.FLAG_GRANT_READ_URI_PERMISSION);
										cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
									} else {
										cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
												Uri.fromFile(imageFile));
									}
									startActivityForResult(cameraIntent, 0);
								}
							}
						} catch (Exception exp) {
							exp.printStackTrace();
						}
						break;
					} else {
						CardUtils.showToast(context,
								getString(R.string.permission_denied));
						break;
					}

				case 1212:
					// Code 1212 comes from checkPreviewPermission and goes on to the preview export.
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						stickerView.setShowIcons(false);
						exportCard(true);
					}
					break;
				default:
					super.onRequestPermissionsResult(requestCode,
							permissions, grantResults);
					break;
			}
		}
	}

	/**
	 * Creates a uniquely named .jpg in the public Pictures folder and records its path in adUtils
	 * and in CardUtils.tempImagePath. Any failure returns null, which the camera code checks
	 * before starting the capture.
	 */
	public final File createImageFile(String prefix) {
		File image = null;
		try {
			File storageDir = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_PICTURES);

			image = File.createTempFile(prefix, ".jpg", storageDir);
			adUtils.setImagePath(image.getAbsolutePath());
			// The path of the new file is also stored in CardUtils.tempImagePath.
			CardUtils.tempImagePath = image.getAbsolutePath();
		} catch (Exception ignored) {

		}
		return image;
	}

	@Override
	public void onResume() {
		super.onResume();
		// black_view is hidden only when hideBlackView is set.
		if (CardUtils.hideBlackView) {
			// The view is only ever hidden here and never shown again, so once hidden it stays
			// gone for this activity.
			findViewById(R.id.black_view).setVisibility(View.GONE);
		}
	}
}
