/*
 * Shows a list of logo categories through CategoryAdapter2 and, depending on static CardUtils
 * settings and network state, a native ad inside a scroll view. The activity implements
 * Function1<Boolean, Unit> so that it can be passed to AdController as its callback, but invoke
 * does nothing with the result. Back from the icon or the system goes to StartActivity and
 * finishes this screen. On resume, a static flag decides whether the black overlay view is hidden.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.card.CardUtils;
import app.cardui.CategoryAdapter2;
import app.resources.BaseActivity;

import ads.interstitial.ConnectivityTracker;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.renlera.master.bussiness.card.carkmaker.invitation.Service.ClearDataService;

public class CreateLogoActivity extends BaseActivity implements Function1<Boolean, Unit> {

    public ScrollView adScrollView;
    public FrameLayout adPlaceholder;

    public AdController nativeAdLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_logo);

        // The activity passes itself as the callback, so the controller's results arrive at
        // invoke.
        nativeAdLoader = new AdController(null,null,getApplicationContext(),this);

        try {
            startService(new Intent(this, ClearDataService.class));
        } catch (Exception e) {
        }

        setupLogoList();
        adScrollView = findViewById(R.id.ad_scroll_view);
        adPlaceholder = findViewById(R.id.fl_adplaceholder_splash);
        // The placeholder starts hidden and becomes visible only on the branch that actually
        // requests an ad.
        adPlaceholder.setVisibility(View.GONE);
        // The ad scroll view is hidden whenever no ad is requested: ads disabled, a createLogoNative
        // other than "1" or "2", or no network.
        if (!CardUtils.flagThree) {
            // createLogoNative must be non-null here, since equals is called on it directly.
            if (CardUtils.createLogoNative.equals("1") || CardUtils.createLogoNative.equals("2")) {
                if (ConnectivityTracker.instance.isNetworkAvailable(this)) {
                    activity = this;
                    // The createLogoNative value ("1" or "2") is passed first, along with the
                    // AdMob and Facebook unit ids from string resources. The placeholder is made
                    // visible right after the call, without waiting for any result.
                    nativeAdLoader.showNativeAd(CardUtils.createLogoNative, adPlaceholder,getString(R.string.Admob_Create_logo_activity_native), getString(R.string.facebook_Create_logo_activity_native), false, this);
                    adPlaceholder.setVisibility(View.VISIBLE);
                } else {
                    adScrollView.setVisibility(View.GONE);
                }
            } else {
                adScrollView.setVisibility(View.GONE);
            }
        } else {
            adScrollView.setVisibility(View.GONE);
        }
    }

    public final void setupLogoList() {
        RecyclerView logosRecyclerView = findViewById(R.id.recyler_view_logos);
        ImageView backIcon = findViewById(R.id.back_icon);
        // The adapter gets this activity as its context, and the list is laid out vertically.
        CategoryAdapter2 categoryAdapter = new CategoryAdapter2(this);
        logosRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        logosRecyclerView.setAdapter(categoryAdapter);
        backIcon.setOnClickListener(v -> onBackIconClicked(v));
    }

    private void onBackIconClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back always opens StartActivity explicitly and then finishes, instead of returning to
        // the previous screen in the stack.
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CardUtils.hideBlackView) {
            findViewById(R.id.black_view).setVisibility(View.GONE);
        }
    }

    @Override
    public Unit invoke(Boolean shouldShowAd) {
        return null;
    }
}
