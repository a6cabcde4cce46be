/*
 * Hosts a ViewPager2 of four fragments (CardsFragment, LogosFragment, GreetingsFragment,
 * InvitationsFragment) and four icons that act as tabs for them. onCreate starts ClearDataService,
 * wires the icon clicks, and picks the first page from the int extra "yourIntName". It also
 * registers a page callback, so swipes and icon taps both end in updateTabIcons with tab = page +
 * 1. Back, from the toolbar view or the system, opens StartActivity and finishes this screen.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.cardcreate.CardsFragment;
import app.cardcreate.LogosFragment;
import app.cardcreate.GreetingsFragment;
import app.cardcreate.InvitationsFragment;

import app.card.CardUtils;

import app.resources.BaseActivity;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.renlera.master.bussiness.card.carkmaker.invitation.Service.ClearDataService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GalleryActivity extends BaseActivity implements View.OnClickListener, Function1<Boolean, Unit> {

    public ImageView businessCardsIcon;
    public ImageView logosIcon;
    public ViewPager2 pager;
    public ImageView greetingsIcon;
    public ImageView invitationsIcon;
    public ImageView backIcon;

    /**
     * Supplies the pages in a fixed order: position 0 is cards, 1 is logos, 2 is greetings and 3
     * is invitations.
     */
    public static class GalleryPagerAdapter extends FragmentStateAdapter {
        public GalleryPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return new CardsFragment();
            }
            if (position == 1) {
                return new LogosFragment();
            }
            if (position == 2) {
                return new GreetingsFragment();
            }
            // Positions other than 0 to 3 give null; ViewPager2 only asks for positions below
            // getItemCount, which is 4.
            if (position != 3) {
                return null;
            }
            return new InvitationsFragment();
        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Any exception from startService is swallowed, so the gallery still opens when the
        // service cannot be started.
        try {
            startService(new Intent(this, ClearDataService.class));
        } catch (Exception ignored) {
        }
        backIcon = findViewById(R.id.ic_arrow_back);
        pager = findViewById(R.id.pager);
        businessCardsIcon = findViewById(R.id.image_business_cards);
        businessCardsIcon.setOnClickListener(this);
        logosIcon = findViewById(R.id.image_logos);
        logosIcon.setOnClickListener(this);
        greetingsIcon = findViewById(R.id.image_greetings_cards);
        greetingsIcon.setOnClickListener(this);
        invitationsIcon = findViewById(R.id.image_invitations_cards);
        invitationsIcon.setOnClickListener(this);
        // The back view goes through onBackPressed, so it acts exactly like the system back key.
        findViewById(R.id.back_icon).setOnClickListener(view -> onBackIconClicked(view));
        // The page callbacks keep the tab icons in sync with the visible page
        int intExtra = getIntent().getIntExtra("yourIntName", 0);
        // Extra values 1 to 4 open page value - 1 and light icon value. A missing extra reads as 0
        // and, like any other value, falls to the last branch, which shows page 0. Example: extra
        // 3 gives setCurrentItem(2) and updateTabIcons(3).
        if (intExtra == 1) {
            pager.setAdapter(new GalleryPagerAdapter(this));
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Converts the zero-based page index to the one-based tab number that
                    // updateTabIcons expects; for example, page 2 becomes tab 3.
                    updateTabIcons(position + 1);
                }
            });
            pager.setCurrentItem(0);
            updateTabIcons(1);
        } else if (intExtra == 2) {
            pager.setAdapter(new GalleryPagerAdapter(this));
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    updateTabIcons(position + 1);
                }
            });
            updateTabIcons(2);
            pager.setCurrentItem(1);
        } else if (intExtra == 3) {
            pager.setAdapter(new GalleryPagerAdapter(this));
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    updateTabIcons(position + 1);
                }
            });
            pager.setCurrentItem(2);
            updateTabIcons(3);
        } else if (intExtra == 4) {
            pager.setAdapter(new GalleryPagerAdapter(this));
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    updateTabIcons(position + 1);
                }
            });
            pager.setCurrentItem(3);
            updateTabIcons(4);
        } else {
            pager.setAdapter(new GalleryPagerAdapter(this));
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    updateTabIcons(position + 1);
                }
            });
            pager.setCurrentItem(0);
            updateTabIcons(1);
        }
    }


    private void onBackIconClicked(View view) {

        onBackPressed();
    }


    /**
     * Leaves by starting StartActivity and finishing this one, rather than returning to whatever
     * screen opened the gallery.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(GalleryActivity.this, StartActivity.class));
        finish();
    }


    /**
     * Tabs 1 to 4 give the matching icon its enable drawable and the other three their disable
     * drawables. Example: tab 2 lights logosIcon and dims cards, greetings and invitations. The
     * icons must be bound in onCreate before this runs.
     */
    public final void updateTabIcons(int tab) {
        if (tab != 1) {
            if (tab != 2) {
                if (tab != 3) {
                    if (tab == 4) {
                        logosIcon.setImageResource(R.drawable.image_logos_disable);
                        businessCardsIcon.setImageResource(R.drawable.image_business_cards_disable);
                        greetingsIcon.setImageResource(R.drawable.image_greetings_cards_disable);
                        invitationsIcon.setImageResource(R.drawable.image_invitations_cards_enable);
                        return;
                    }
                    // Any value outside 1 to 4 returns without touching the icons.
                    return;
                }
                logosIcon.setImageResource(R.drawable.image_logos_disable);
                businessCardsIcon.setImageResource(R.drawable.image_business_cards_disable);
                greetingsIcon.setImageResource(R.drawable.image_greetings_cards_enable);
                invitationsIcon.setImageResource(R.drawable.image_invitations_cards_disable);
                return;
            }
            logosIcon.setImageResource(R.drawable.image_logos_enable);
            businessCardsIcon.setImageResource(R.drawable.image_business_cards_disable);
            greetingsIcon.setImageResource(R.drawable.image_greetings_cards_disable);
            invitationsIcon.setImageResource(R.drawable.image_invitations_cards_disable);
            return;
        }
        businessCardsIcon.setImageResource(R.drawable.image_business_cards_enable);
        logosIcon.setImageResource(R.drawable.image_logos_disable);
        greetingsIcon.setImageResource(R.drawable.image_greetings_cards_disable);
        invitationsIcon.setImageResource(R.drawable.image_invitations_cards_disable);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image_logos) {
            updateTabIcons(2);
            pager.setCurrentItem(1);
        } else if (id == R.id.image_business_cards) {
            pager.setCurrentItem(0);
            updateTabIcons(1);
        } else if (id == R.id.image_greetings_cards) {
            pager.setCurrentItem(2);
            updateTabIcons(3);
        } else if (id == R.id.image_invitations_cards) {
            pager.setCurrentItem(3);
            updateTabIcons(4);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // CardUtils.hideBlackView is shared static state; when it is set, the black_view overlay
        // is hidden on every resume, and otherwise its visibility is left unchanged.
        if (CardUtils.hideBlackView) {
            findViewById(R.id.black_view).setVisibility(View.GONE);
        }

    }


    @Override
    public Unit invoke(Boolean successCall) {

        return null;

    }
}
