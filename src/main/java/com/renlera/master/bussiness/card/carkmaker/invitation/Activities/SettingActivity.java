/*
 * Settings screen with eight fixed menu entries shown through MenuAdapter and a language spinner
 * fed by LanguageAdapter. The title shows the language that TemplateCatalog holds at the saved
 * position. Choosing a different language saves its code and position in preferences, finishes
 * this screen and starts StartActivity with FLAG_ACTIVITY_CLEAR_TOP. An interstitial is preloaded
 * on create unless flagThree is set, and back from either source tries to show it before
 * finishing.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import app.items.Language;
import app.items.MenuEntry;

import java.util.ArrayList;
import java.util.List;

import ads.interstitial.InterstitialAdHelper;

import app.card.CardUtils;

import app.cardui.LanguageAdapter;
import app.cardui.MenuAdapter;

import app.resources.BaseActivity;
import app.resources.TemplateCatalog;

import app.callbacks.RemoveAdsListener;

public class SettingActivity extends BaseActivity implements RemoveAdsListener {
    public RecyclerView settingsList;
    public MenuAdapter settingsAdapter;
    public TextView titleDesc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        settingsList = findViewById(R.id.recyler_view_setting);
        titleDesc = findViewById(R.id.tv_title_desc);

        Spinner spinnerLang = findViewById(R.id.spinner_lang);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        settingsList.setLayoutManager(layoutManager);
        // The saved language position is used directly as an index into the catalog's language
        // list, so it must be within that list's range.
        showLanguageTitle(TemplateCatalog.getInstance().getLanguages().get(preferences.getLanguagePosition()));
        populateSettings();
        findViewById(R.id.icon_back).setOnClickListener(view -> onBackIconClicked(view));
        spinnerLang.setAdapter(new LanguageAdapter(this));
        // The spinner also reports this initial selection to the listener; the position check
        // below turns that report into a no-op.
        spinnerLang.setSelection(preferences.getLanguagePosition());
        spinnerLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (preferences.getLanguagePosition() != position) {

                    // The code and position are saved before the restart, so the relaunched
                    // screens read the new choice from preferences.
                    preferences.setLanguageCode(TemplateCatalog.getInstance().getLanguages()
                            .get(position).code);
                    preferences.setLanguagePosition(position);
                    finish();
                    // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                    // StartActivity in the task.
                    startActivity(new Intent(context, StartActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Interstitial for ad type 1 or 2
        if (!CardUtils.flagThree) {
            if (CardUtils.settingsInterstitial.equals("1") || CardUtils.settingsInterstitial.equals("2")) {
                // Preloads only for type "1" or "2" while flagThree is false.
                InterstitialAdHelper.INSTANCE.loadInterstitial(this, CardUtils.settingsInterstitial, 7);
            }

        }

    }

    private void onBackIconClicked(View view) {
        // Only the ad type decides whether an ad is shown here; flagThree is not read on this
        // path.
        if (CardUtils.settingsInterstitial.equals("1") || CardUtils.settingsInterstitial.equals("2")) {
            InterstitialAdHelper.INSTANCE.showInterstitial(this, CardUtils.settingsInterstitial, false, "SettingActivity");
        }
        finish();
    }

    public final void populateSettings() {

        // Rows appear in list order, but ids 4 and 3 are swapped, so id and row number differ for
        // the third and fourth rows (feedback has id 4, privacy policy id 3).
        List<MenuEntry> settings = new ArrayList<>();
        settings.add(new MenuEntry(1, R.drawable.icon_favourite_icon, R.string.favourites, R.string.favt_desc));
        settings.add(new MenuEntry(2, R.drawable.icon_cardstempletes_apps, R.string.cards_templates, R.string.card_desc));
        settings.add(new MenuEntry(4, R.drawable.icon_feedback_apps, R.string.feedback, R.string.feedback_desc));
        settings.add(new MenuEntry(3, R.drawable.icon_privacy_apps, R.string.privacy_policy, R.string.privacy_policy_desc));
        settings.add(new MenuEntry(5, R.drawable.icon_adremove_apps, R.string.AdRemove, R.string.remove_ads_desc));
        settings.add(new MenuEntry(6, R.drawable.icon_share_apps, R.string.shareApp, R.string.share_desc));
        settings.add(new MenuEntry(7, R.drawable.icon_rate_apps, R.string.rate_us, R.string.rate_desc));
        settings.add(new MenuEntry(8, R.drawable.icon_more_apps, R.string.more_apps, R.string.more_desc));


        settingsAdapter = new MenuAdapter(this, settings);
        settingsList.setAdapter(settingsAdapter);
    }

    public final void showLanguageTitle(Language language) {
        titleDesc.setText(language.name);
    }

    /**
     * Empty implementation of RemoveAdsListener; nothing on this screen changes when it is called.
     */
    @Override
    public void onRemoveAds() {

    }

    @Override
    public void onBackPressed() {
        // Same steps as the toolbar back view: a possible interstitial for type "1" or "2", then
        // finish.
        if (CardUtils.settingsInterstitial.equals("1") || CardUtils.settingsInterstitial.equals("2")) {
            InterstitialAdHelper.INSTANCE.showInterstitial(this, CardUtils.settingsInterstitial, false, "SettingActivity");
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the shared CardUtils.hideBlackView flag is set, the black_view overlay is hidden on
        // each resume.
        if (CardUtils.hideBlackView) {
            findViewById(R.id.black_view).setVisibility(View.GONE);
        }
    }
}
