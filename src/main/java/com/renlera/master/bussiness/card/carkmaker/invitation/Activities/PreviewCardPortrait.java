/*
 * Shows one card image in the portrait layout, using the same two loading paths as PreviewCard:
 * Glide for an "isPreview" string path, or Picasso for an int "name" resource, both uncached. A
 * setup exception or OutOfMemoryError finishes the screen.
 * CardUtils.previewCardPortraitInterstitial sets the ad type; an interstitial is preloaded on
 * create and shown on back only when flagThree is false and the type is "1" or "2". The toolbar
 * back view goes through the same onBackPressed path.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.card.CardUtils;

import ads.interstitial.InterstitialAdHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.resources.BaseActivity;

public class PreviewCardPortrait extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_preview_card_portrait);
            ImageView cardPreview = findViewById(R.id.card_preview);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.getBoolean("isPreview", false)) {
                    // Caching is turned off both in the RequestOptions and on the builder, so
                    // neither the memory nor the disk cache is used for this path.
                    Glide.with(context).load(bundle.getString("BitmapImage")).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(cardPreview);

                } else {
                    // A missing "name" extra reads as 0.
                    Picasso.get().load(bundle.getInt("name"))
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .into(cardPreview);

                }
            }

        } catch (Exception | OutOfMemoryError e) {
            // Execution goes on after finish(), so the ad check and the back-view wiring below
            // still run.
            finish();
        }

        // Interstitial for ad type 1 or 2
        if (!CardUtils.flagThree && (CardUtils.previewCardPortraitInterstitial.equals("1") || CardUtils.previewCardPortraitInterstitial.equals("2"))) {
            // Preloads only for ad type "1" or "2" while flagThree is false.
            InterstitialAdHelper.INSTANCE.loadInterstitial(this, CardUtils.previewCardPortraitInterstitial, 8);
        }

        // Sends the toolbar back view through onBackPressed, so it gets the same interstitial
        // check before finishing.
        findViewById(R.id.back_icon).setOnClickListener(view -> onBackIconClicked(view));
    }

    private void onBackIconClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CardUtils.hideBlackView) {
            findViewById(R.id.black_view).setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // Interstitial for ad type 1 or 2
        if (!CardUtils.previewCardPortraitInterstitial.equals("0") && !CardUtils.flagThree) {
            if (CardUtils.previewCardPortraitInterstitial.equals("1") || CardUtils.previewCardPortraitInterstitial.equals("2")) {
                InterstitialAdHelper.INSTANCE.showInterstitial(this, CardUtils.previewCardPortraitInterstitial, false, "PreviewCardPortration");
            }

        }
        finish();
    }
}
