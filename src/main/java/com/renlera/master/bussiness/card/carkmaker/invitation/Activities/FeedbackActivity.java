/*
 * Collects a feedback category from a spinner, a free-text description and an optional screenshot,
 * then hands them to SendFeedbackEmailTask, which builds and sends an email intent. The public
 * fields selectedCategory, selectedImageUri and descriptionInput are the state that the task
 * reads. The screenshot is picked with ACTION_GET_CONTENT under request code 9. onActivityResult
 * stores the returned URI, previews it with Picasso and hides the attach container.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;

import com.squareup.picasso.Picasso;

import app.card.CardUtils;
import app.cardui.TextSpinnerAdapter;
import app.resources.BaseActivity;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

public class FeedbackActivity extends BaseActivity {
    /**
     * Holds the localized label of the chosen reason and is set only by the spinner listener. It
     * is null until the first selection event.
     */
    public String selectedCategory;
    /**
     * Set only after a successful image pick. It stays null when the user attaches nothing.
     */
    public Uri selectedImageUri;

    public LinearLayout attachContainer;
    public ImageView selectedImagePreview;
    public EditText descriptionInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setupViews();
    }

    public final void setupViews() {
        ImageView backIcon = findViewById(R.id.icon_back);
        attachContainer = findViewById(R.id.ll_atatch_ss);
        CardView submitButton = findViewById(R.id.btn_submit_feedback);
        descriptionInput = findViewById(R.id.et_feedback);
        Spinner categorySpinner = findViewById(R.id.spinner_cat);
        selectedImagePreview = findViewById(R.id.img_select);

        categorySpinner.setAdapter(new TextSpinnerAdapter(this));
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes CardUtils.feedbackReasons, so the adapter's item
                // order must match that list. The stored value is the label text, not the index.
                selectedCategory = getString(CardUtils.feedbackReasons.get(position).labelResId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        backIcon.setOnClickListener(v -> onBackClicked(v));
        attachContainer.setOnClickListener(v -> openImagePicker(v));
        submitButton.setOnClickListener(v -> submitFeedback(v));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void openImagePicker(View v) {
        Intent pickImage = new Intent();
        pickImage.setAction(Intent.ACTION_GET_CONTENT);
        pickImage.setType("image/*");
        // Request code 9 must match the check in onActivityResult, or the picked image is never
        // handled.
        startActivityForResult(pickImage, 9);
    }

    private void submitFeedback(View v) {
        // The category is checked first and the description second, and each failure shows its own
        // toast. Any exception thrown here, including one from a null category, is caught, and the
        // tap then does nothing.
        try {
            if (selectedCategory.isEmpty()) {
                CardUtils.showToast(activity, getString(R.string.select_category));
            } else if (descriptionInput.getText().toString().isEmpty()) {
                CardUtils.showToast(activity, getString(R.string.pleasediscribe));
            } else {
                // The email is built on a separate thread that reads this activity's fields.
                new Thread(new SendFeedbackEmailTask(this)).start();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // A cancelled pick, another request code or a null intent leaves the previous selection
        // and preview as they were.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK && imageReturnedIntent != null) {
            // The URI is kept so that the email task can attach it as EXTRA_STREAM.
            selectedImageUri = imageReturnedIntent.getData();
            Picasso.get().load(imageReturnedIntent.getData()).into(selectedImagePreview);
            selectedImagePreview.setVisibility(View.VISIBLE);
            attachContainer.setVisibility(View.GONE);
        }
    }
}
