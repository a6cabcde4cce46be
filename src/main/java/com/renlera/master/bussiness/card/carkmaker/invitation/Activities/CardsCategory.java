/*
 * Hosts three card-creation fragments (business, invitation, greeting) in a ViewPager2 with
 * swiping turned off, so the page changes only through the three tab TextViews or through code.
 * Tab clicks move the pager and restyle the tabs, and the page-change callback restyles them too
 * by turning the zero-based page index into a one-based tab number. On create it starts
 * ClearDataService, may show a rating prompt, and picks the start page from a "fragPos" extra.
 * Both the back icon and the system back go to StartActivity and then finish this screen.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.card.CardUtils;
import app.cardcreate.CreateBusinessCardFragment;
import app.cardcreate.CreateGreetingCardFragment;
import app.cardcreate.CreateInvitationCardFragment;
import app.rating.RatePromptHelper;
import app.resources.BaseActivity;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.renlera.master.bussiness.card.carkmaker.invitation.Service.ClearDataService;

public class CardsCategory extends BaseActivity implements View.OnClickListener {

    public ViewPager2 viewPager;
    public TextView tv_business_card;
    public TextView tv_invitation_card;
    public TextView tv_greetings_card;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cards_category);

        try {
            startService(new Intent(this, ClearDataService.class));
        } catch (Exception e) {
        }

        Bundle intentExtras = getIntent().getExtras();
        // This must run before the fragPos check below, because that check uses viewPager, which
        // is assigned only inside setupViews.
        setupViews();

        RatePromptHelper ratePrompt = new RatePromptHelper(this);
        // The prompt is shown only while isRated reports false, so once rated it is not shown here
        // again.
        if (!ratePrompt.isRated())
            ratePrompt.showPrompt(CardUtils.buildInvitationAndGreetingCards());

        findViewById(R.id.back_icon).setOnClickListener(v -> onBackIconClicked(v));
        // Favourites open SelectACardActivity with the "Cards_FAVOURITE" key and the favourites
        // heading string as extras.
        findViewById(R.id.icon_save_image).setOnClickListener(v -> openFavourites(v));

        // When extras exist they must carry "fragPos", since equals is called on it directly.
        // "greetingFrag" opens page 2 (greeting) and any other value opens page 1 (invitation).
        // With no extras the pager stays on page 0 (business).
        if (intentExtras != null)
            if (intentExtras.getString("fragPos").equals("greetingFrag"))
                viewPager.setCurrentItem(2, false);
            else
                viewPager.setCurrentItem(1, false);
    }

    private void onBackIconClicked(View v) {
        onBackPressed();
    }

    private void openFavourites(View v) {
        Intent myIntent = new Intent(CardsCategory.this, SelectACardActivity.class);
        myIntent.putExtra("key_card", "Cards_FAVOURITE");
        myIntent.putExtra("headings", getString(R.string.favouritescards));
        startActivity(myIntent);
    }

    // Highlights the selected tab and resets the other two
    public final void updateTabStyles(int position) {
        int whiteColor = ContextCompat.getColor(this, R.color.colorWhitenew);
        int primaryColor = ContextCompat.getColor(this, R.color.colorPrimary);

        // Tabs are one-based: 1 business, 2 invitation, 3 greeting. The chosen tab gets the solid
        // rounded background and primary text, and the other two get no background (resource 0)
        // and white text. Any other value changes nothing.
        switch (position) {
            case 1: // Business Card selected
                tv_business_card.setBackgroundResource(R.drawable.bg_round_solid);
                tv_invitation_card.setBackgroundResource(0);
                tv_greetings_card.setBackgroundResource(0);
                tv_business_card.setTextColor(primaryColor);
                tv_invitation_card.setTextColor(whiteColor);
                tv_greetings_card.setTextColor(whiteColor);
                break;

            case 2: // Invitation Card selected
                tv_business_card.setBackgroundResource(0);
                tv_invitation_card.setBackgroundResource(R.drawable.bg_round_solid);
                tv_greetings_card.setBackgroundResource(0);
                tv_business_card.setTextColor(whiteColor);
                tv_invitation_card.setTextColor(primaryColor);
                tv_greetings_card.setTextColor(whiteColor);
                break;

            case 3: // Greeting Card selected
                tv_business_card.setBackgroundResource(0);
                tv_invitation_card.setBackgroundResource(0);
                tv_greetings_card.setBackgroundResource(R.drawable.bg_round_solid);
                tv_business_card.setTextColor(whiteColor);
                tv_invitation_card.setTextColor(whiteColor);
                tv_greetings_card.setTextColor(primaryColor);
                break;

        }
    }


    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen in the stack. It always opens StartActivity
        // explicitly and then finishes this one.
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    public final void setupViews() {
        tv_business_card = findViewById(R.id.tv_business_card);
        tv_business_card.setOnClickListener(this);
        tv_invitation_card = findViewById(R.id.tv_invitation_card);
        tv_invitation_card.setOnClickListener(this);
        tv_greetings_card = findViewById(R.id.tv_greetings_card);
        tv_greetings_card.setOnClickListener(this);
        viewPager = findViewById(R.id.viewpager_main);
        viewPager.setAdapter(new CategoryPagerAdapter(this));
        // With user input off, swipes are ignored and only the tab listeners or setCurrentItem
        // calls change the page.
        viewPager.setUserInputEnabled(false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page index 0 to 2 maps to tab 1 to 3, for example page 2 gives
                // updateTabStyles(3), the greeting tab. This way a page chosen in onCreate from
                // fragPos also gets its tab styled.
                updateTabStyles(position + 1);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch jumps to the page without animation and styles the matching tab directly.
        // The page callback then applies the same style.
        if (id == R.id.tv_business_card) {
            viewPager.setCurrentItem(0, false);
            updateTabStyles(1);
        } else if (id == R.id.tv_invitation_card) {
            viewPager.setCurrentItem(1, false);
            updateTabStyles(2);
        } else if (id == R.id.tv_greetings_card) {
            viewPager.setCurrentItem(2, false);
            updateTabStyles(3);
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
     * Provides a fixed set of three pages, creating a new fragment each time the pager asks for
     * one.
     */
    public static class CategoryPagerAdapter extends FragmentStateAdapter {
        public CategoryPagerAdapter(FragmentActivity fm
        ) {
            super(fm);
        }

        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return new CreateBusinessCardFragment();
            } else if (position == 1) {

                return new CreateInvitationCardFragment();
            } else if (position != 2) {
                // Since getItemCount returns 3, the pager only asks for positions 0 to 2, so this
                // branch is not reached through the pager.
                return null;
            }
            return new CreateGreetingCardFragment();
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

}
