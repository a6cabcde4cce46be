/*
 * Lists cards in one of three modes chosen by the "key_card" extra. "Cards_ALL" and
 * "Cards_FAVOURITE" show a two-column grid fed by CardViewModel LiveData, while "Cards_GENERAL"
 * shows a vertical MainCardAdapter list for "card_pos". Each LiveData update goes through
 * showCards or showFavourites, which copy the list, toggle the empty-state text and submit it to
 * SelectCardAdapter. onCreate also starts ClearDataService, ignoring any failure, and shows a
 * native ad only when ads are enabled and the device is online; otherwise it hides the ad
 * container.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.renlera.master.bussiness.card.carkmaker.invitation.Service.ClearDataService;

import app.ads.AdController;

import app.card.CardUtils;

import app.cardui.MainCardAdapter;
import app.cardui.SelectCardAdapter;

import app.resources.BaseActivity;

import app.model.CardItem;

import viewmodel.CardViewModel;

import ads.interstitial.ConnectivityTracker;

import java.util.ArrayList;
import java.util.List;

public class SelectACardActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView noDataView;
    public SelectCardAdapter cardAdapter;
    /**
     * Shared with SelectCardAdapter, which receives the same instance in loadCards.
     */
    public CardViewModel viewModel;
    /**
     * Latest copy of the cards handed to the adapter; each update replaces it.
     */
    public List<CardItem> cards;
    public ScrollView adScrollView;
    public FrameLayout adPlaceholder;
    public AdController adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_a_card);

        try {
            startService(new Intent(this, ClearDataService.class));
        } catch (Exception ignored) {
        }


        initViews();

        adHelper = new AdController(null, null, getApplicationContext(), this);
        adScrollView = findViewById(R.id.ad_scroll_view);
        adPlaceholder = findViewById(R.id.fl_adplaceholder_splash);
        // Hidden by default; it becomes visible only on the path that requests a native ad.
        adPlaceholder.setVisibility(View.GONE);

        // Native ad

        if (!CardUtils.flagThree) {
            // A native ad needs flagThree false, type "1" or "2", and a connection; in every other
            // case the whole ad scroll view is hidden.
            if (CardUtils.selectCardNative.equals("1") || CardUtils.selectCardNative.equals("2")) {
                if (ConnectivityTracker.instance.isConnected(this)) {
                    // Show the native ad only when online
                    context = this;
                    adHelper.showNativeAd(CardUtils.selectCardNative, adPlaceholder, getString(R.string.Admob_Create_logo_activity_native), getString(R.string.facebook_Create_logo_activity_native), false, this);
                    adPlaceholder.setVisibility(View.VISIBLE);
                } else {
                    adScrollView.setVisibility(View.GONE);
                }
            } else {
                adScrollView.setVisibility(View.GONE);
            }
        } else {
            // Ads removed
            adScrollView.setVisibility(View.GONE);
        }



    }

    /**
     * Must run after setContentView, because it looks up views. ViewModelProvider(this) scopes the
     * ViewModel to this activity, so it outlives configuration changes.
     */
    public final void initViews() {
        recyclerView = findViewById(R.id.recycler_view_card);
        noDataView = findViewById(R.id.tv_no_data);
        ImageView backIcon = findViewById(R.id.back_icon);
        TextView toolbarTitle = findViewById(R.id.tv_toolbar_title);
        viewModel = new ViewModelProvider(this).get(CardViewModel.class);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String keyCard = bundle.getString("key_card");
            toolbarTitle.setText(bundle.getString("headings"));
            // Any other key leaves the recycler view with no layout manager or adapter. Without
            // extras, only the back view is wired.
            if (keyCard.equals("Cards_ALL")) {
                loadCards(1);
                // Set after loadCards(1) has already begun observing getAllCards.
                viewModel.setCategory(bundle.getInt(
                        "card_pos"));
            } else if (keyCard.equals("Cards_GENERAL")) {
                // This mode uses neither the ViewModel nor cardAdapter, and noDataView is never
                // changed.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                MainCardAdapter cardsAdapter = new MainCardAdapter(this, bundle.getInt("card_pos"));
                recyclerView.setAdapter(cardsAdapter);
            } else if (keyCard.equals("Cards_FAVOURITE")) {
                loadCards(2);
            }
        }

        // on back clicked
        backIcon.setOnClickListener(view -> onBackIconClicked(view));
    }

    private void onBackIconClicked(View view) {
        finish();
    }

    /**
     * Mode 1 observes all cards, and any other value observes favourites. The grid has two
     * columns, and each item takes one column. A new SelectCardAdapter is built and attached
     * before the observer is registered, so the first update always finds an adapter.
     */
    public void loadCards(int mode) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        if (!preferences.isTablet()) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }

        recyclerView.setLayoutManager(gridLayoutManager);
        cardAdapter = new SelectCardAdapter(context, viewModel);
        recyclerView.setAdapter(cardAdapter);
        if (mode == 1) {
            // The observer is bound to this activity's lifecycle, so it receives updates only
            // while the activity is active and is removed on destroy.
            viewModel.getAllCards().observe(this, list -> showCards(list));
        } else {
            viewModel.getFavouriteCards().observe(this, list -> showFavourites(list));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CardUtils.hideBlackView) {
            findViewById(R.id.black_view).setVisibility(View.GONE);

        }

    }

    /**
     * Copies into a new ArrayList, so the adapter gets its own list instance apart from the one
     * LiveData delivered. An empty list shows noDataView.
     */
    private void showCards(List<CardItem> list) {
        cards = new ArrayList<>(list);
        noDataView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        cardAdapter.submitList(cards);
    }

    /**
     * Same steps as showCards for the favourites stream; an empty result shows the no-data text.
     */
    private void showFavourites(List<CardItem> list) {
        cards = new ArrayList<>(list);
        noDataView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        cardAdapter.submitList(cards);
    }
}
