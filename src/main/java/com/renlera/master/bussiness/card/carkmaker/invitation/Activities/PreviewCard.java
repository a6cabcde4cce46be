/*
 * Shows one card image in full. If the extras hold isPreview=true, Glide loads the "BitmapImage"
 * string with memory and disk caching off; otherwise Picasso loads the int "name" resource without
 * caching. Any exception or OutOfMemoryError thrown while setting up closes the screen.
 * CardUtils.previewCardInterstitial and flagThree decide whether an interstitial is preloaded on
 * create, and the ad type alone decides whether one is shown on back.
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

public class PreviewCard extends BaseActivity {

    public ImageView cardPreview;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            setContentView(R.layout.activity_preview_card);
            cardPreview = findViewById(R.id.card_preview);

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                boolean isPreview = bundle.getBoolean("isPreview", false);
                if (isPreview) {
                    // With both caches skipped, each opening reads the source again, so a file
                    // replaced at the same path shows its current content.
                    Glide.with(context).load(bundle.getString
                            ("BitmapImage")).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).diskCacheStrategy
                            (DiskCacheStrategy.NONE).skipMemoryCache(true).into(cardPreview);
                } else {
                    // getInt gives 0 when "name" is absent.
                    Picasso.get().load(bundle.getInt("name"))
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .into(cardPreview);

                }
            }


        } catch (Exception | OutOfMemoryError e) {

            // finish() does not return from onCreate, so the interstitial check below still runs
            // after a failure.
            finish();

        }

        // Preloads only when flagThree is false and the ad type is "1" or "2"; types "0" and any
        // other value load nothing.
        if (!CardUtils.flagThree && (CardUtils.previewCardInterstitial.equals("1") || CardUtils.previewCardInterstitial.equals("2"))) {
            // Interstitial
            InterstitialAdHelper.INSTANCE.loadInterstitial(this, CardUtils.previewCardInterstitial, 3);
        }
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
        if (!CardUtils.previewCardInterstitial.equals("0")) {
            // Only types "1" and "2" show an ad here, and flagThree is not read on this path; the
            // screen finishes either way.
            if (CardUtils.previewCardInterstitial.equals("1") || CardUtils.previewCardInterstitial.equals("2")) {
                InterstitialAdHelper.INSTANCE.showInterstitial(this, CardUtils.previewCardInterstitial, false, "PreviewCard");
            }

        }

        finish();

    }
}
