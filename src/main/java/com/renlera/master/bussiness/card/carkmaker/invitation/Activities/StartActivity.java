/*
 * Wires each home button to its screen and guards leaving. Three buttons open CardsCategory and
 * differ only in the fragPos extra they pass. Back does not close the screen directly: it asks
 * through a dialog, and on confirmation it flags the exit, opens the thank-you screen and
 * finishes.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import app.card.CardUtils;
import app.resources.BaseActivity;

/**
 * Home screen that the splash opens: business, invitation and greeting cards, logos, the gallery
 * and settings. Back asks before leaving through the thank-you screen.
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // No fragPos extra is sent here, unlike the invitation and greeting buttons.
        findViewById(R.id.btn_business).setOnClickListener(v -> startActivity(new Intent(this, CardsCategory.class)));
        findViewById(R.id.btn_invitation).setOnClickListener(v -> startActivity(new Intent(this, CardsCategory.class).putExtra("fragPos", "invitationFrag")));
        findViewById(R.id.btn_greeting).setOnClickListener(v -> startActivity(new Intent(this, CardsCategory.class).putExtra("fragPos", "greetingFrag")));
        findViewById(R.id.btn_logo).setOnClickListener(v -> startActivity(new Intent(this, CreateLogoActivity.class)));
        findViewById(R.id.btn_gallery).setOnClickListener(v -> startActivity(new Intent(this, GalleryActivity.class)));
        findViewById(R.id.btn_settings).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The overlay is hidden only once CardUtils.hideBlackView is true. Nothing here makes it
        // visible again, so it stays gone for the rest of this activity's life.
        if (CardUtils.hideBlackView) {
            findViewById(R.id.black_view).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone never leaves; Cancel has no listener
        // and only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The flag is set before the thank-you screen starts, so it is already true by
                    // the time that screen runs.
                    CardUtils.exitApp = true;
                    startActivity(new Intent(this, ThankYouScreeenActivity.class));
                    // Finishing takes the home screen off the back stack, so it is not left
                    // underneath the thank-you screen.
                    finish();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
