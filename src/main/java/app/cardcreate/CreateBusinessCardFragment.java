package app.cardcreate;

import app.card.CardUtils;

import app.ads.AdController;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.renlera.master.bussiness.card.carkmaker.invitation.Service.ClearDataService;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.Timer;
import java.util.TimerTask;

import h4.f_2;

import r3.j_2;

import ads.interstitial.ConnectivityTracker;

import resources.NetworkStatus;

import app.cardui.ImageGridAdapter;

/**
 * Shows business card categories in a ViewPager2 with a worm dots indicator, previous and next
 * buttons, and a timed auto-slide. A banner ad is shown or hidden as connectivity changes.
 */
public class CreateBusinessCardFragment extends Fragment {
    public FrameLayout admobNativeContainer;
    public ImageView nextIcon, previousIcon;

    public ImageView sliderIcon;
    public TextView sliderText;


    public final Timer timer = new Timer();
    public TimerTask slideTask;
    public Activity activity;

    public ConstraintLayout nativeContainer;
    /**
     * The page buttons, the auto-slide and the page callback all share this counter. Callback c()
     * overwrites it with the selected position whenever a page is selected.
     */
    public int currentPage = 0;

    public Runnable slideRunnable;

    public Handler handler;

    public ViewPager2 viewPager;
    public LinearLayout bannerContainer;
    public AdController adController;
    public WormDotsIndicator dotsIndicator;

    @Override
    public void s0(@Nullable Bundle savedInstanceState) {
        super.s0(savedInstanceState);

        this.activity = l();
    }

    @Nullable
    @Override
    public View w0(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_business_card, container, false);
    }


    @Override
    public void R0(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.R0(view, savedInstanceState);
        try {
            // If ClearDataService fails to start, the exception is ignored so the rest of the view
            // setup still runs.
            Intent intent = new Intent(activity, ClearDataService.class);
            this.activity.startService(intent);
       }catch (Exception e){

       }

        nativeContainer = view.findViewById(R.id.native_container);
        admobNativeContainer = view.findViewById(R.id.admob_native_container);

        sliderIcon = view.findViewById(R.id.slider_icon);
        sliderText = view.findViewById(R.id.slider_text);

        // Initialize ViewPager2
        viewPager = view.findViewById(R.id.view_pager);
        nextIcon = view.findViewById(R.id.icon_next);
        previousIcon = view.findViewById(R.id.icon_previous);
        dotsIndicator = view.findViewById(R.id.worm_dots_indicator);
       ImageGridAdapter imageGridAdapter = new ImageGridAdapter(this.activity);
       // The adapter must be attached before setViewPager2, because the indicator takes its dot
       // count from the pager's adapter.
       viewPager.setAdapter(imageGridAdapter);
       dotsIndicator.setViewPager2(viewPager);

        NetworkStatus networkStatus = new NetworkStatus(s1());
        // The callback gets a connection flag, and showBannerAd shows or hides the banner to match
        // it.
        networkStatus.h(getViewLifecycleOwner(), isConnected -> {
            showBannerAd(view,isConnected);
        });


        nextIcon.setOnClickListener(view1 -> showNextPage(view1));
        previousIcon.setOnClickListener(view1 -> showPreviousPage(view1));

        viewPager.g(new ViewPager2.i_2() {
            @Override
            public void a(int state) {
                super.a(state);
            }
            @Override
            public void b(int position, float positionOffset, int positionOffsetPixels) {
                super.b(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void c(int position) {
                // Only positions 0 to 7 have a caption and icon; any other position keeps the
                // previous ones. An icon load that throws, including OutOfMemoryError, is
                // swallowed and the old image stays.
                super.c(position);
                currentPage = position;
                // Update TextView based on the current page
                if (position == 0) {
                    sliderText.setText(getString(R.string.GeneralCard));
                    try {


                        com.bumptech.glide.b_2.u(activity)
                                .q(R.drawable.general_icon)
                                        .a(new f_2().d0(true).g(j_2.b))
                                .g(j_2.b)
                                .d0(true)
                                .u0(sliderIcon);

                      }catch (Exception | OutOfMemoryError e){

                    }
                } else if (position == 1) {
                    try {

                       com.bumptech.glide.b_2.u(activity)
                              .q(R.drawable.transport_icon)
                                      .a(new f_2().d0(true).g(j_2.b))

                              .g(j_2.b)
                              .d0(true)
                              .u0(sliderIcon);

                   }catch (Exception | OutOfMemoryError e){

                    }

                    sliderText.setText(getString(R.string.TransportCard)); // Desired text for the second page
                } else if (position == 2) {
                    sliderText.setText(getString(R.string.AcademicCard)); // Desired text for the third page
                  try {



                    com.bumptech.glide.b_2.u(activity)
                            .q(R.drawable.academics_icon)
                            .a(new f_2().d0(true).g(j_2.b))
                            .g(j_2.b)
                            .d0(true)
                            .u0(sliderIcon);

                 }catch (Exception | OutOfMemoryError e){

                    }
                } else if (position == 3) {
                    try {

                     // For positions 3 to 6 the caption is set inside the try, after the load. A
                     // load that throws therefore also keeps the old caption.
                     com.bumptech.glide.b_2.u(activity)
                            .q(R.drawable.construction_icon)
                            .a(new f_2().d0(true).g(j_2.b))
                            .g(j_2.b)
                            .d0(true)
                            .u0(sliderIcon);
                     sliderText.setText(getString(R.string.ConstructionCard));
                } catch (Exception | OutOfMemoryError e){
                    } // Desired text for the fourth page
                } else if (position == 4) {
                    try {

                     com.bumptech.glide.b_2.u(activity)
                            .q(R.drawable.food_icon)
                            .a(new f_2().d0(true).g(j_2.b))
                            .g(j_2.b)
                            .d0(true)
                            .u0(sliderIcon);
                    sliderText.setText(getString(R.string.FoodCard));

                }catch (Exception | OutOfMemoryError e){

                    }

                } else if (position == 5) {
                    try {

                     com.bumptech.glide.b_2.u(activity)
                            .q(R.drawable.sports_icon)
                            .a(new f_2().d0(true).g(j_2.b))

                            .g(j_2.b)
                            .d0(true)
                            .u0(sliderIcon);
                    sliderText.setText(getString(R.string.SportCard));

                }catch (Exception | OutOfMemoryError e){

                    }

                } else if (position == 6) {
                    try {

                       com.bumptech.glide.b_2.u(activity)
                              .q(R.drawable.medical_icon)
                              .a(new f_2().d0(true).g(j_2.b))
                              .g(j_2.b)
                              .d0(true)
                              .u0(sliderIcon);
                      sliderText.setText(getString(R.string.MedicalCard));

                  }catch (Exception | OutOfMemoryError e){

                    }

                } else if (position == 7) {
                    try {
                    com.bumptech.glide.b_2.u(activity)
                            .q(R.drawable.fashion_icon)
                            .a(new f_2().d0(true).g(j_2.b))
                            .g(j_2.b)
                            .d0(true)
                            .u0(sliderIcon);
                    }catch (Exception | OutOfMemoryError e){

                    }
                    sliderText.setText(getString(R.string.FashionCard));

                }
            }

        });
        // The Timer runs on its own thread. Posting through this handler runs advancePage on the
        // thread that created the handler, so the pager is not touched from the timer thread. This
        // handler uses that thread's Looper.
        handler = new Handler();
        slideRunnable = () -> advancePage();
    }
    /**
     * isConnected is unboxed here, so a null value throws. The banner is loaded only when
     * connected, flagThree is false, the tracker also reports a connection, and valueSlot5 is "1"
     * or "2". Every other case hides the container.
     */
    private void showBannerAd(View view,Boolean isConnected){
        if (isConnected) {
            Log.d("Connection1", "Connected");
            view.findViewById(R.id.banner_container_ad).setVisibility(View.VISIBLE);

            if (!CardUtils.flagThree) {
                // If the tracker reports no connection, the container stays visible as set above,
                // with no banner loaded.
                if (ConnectivityTracker.instance.isConnected(s1())){
                    // valueSlot5 must be non-null, or equals throws here.
                    if (CardUtils.valueSlot5.equals("1") || CardUtils.valueSlot5.equals("2")){
                        bannerContainer = view.findViewById(R.id.banner_container_ad);
                        adController = new AdController(null,null,s1(),r1());
                        adController.showBanner(CardUtils.valueSlot5,bannerContainer,
                                getString(R.string.Admob_Create_business_card_frag_banner),
                                "getString(R.string.facebook_Create_business_card_frag_benner)",s1());
                    }
                    else{
                        view.findViewById(R.id.banner_container_ad).setVisibility(View.GONE);
                    }

                }
            }else {
                view.findViewById(R.id.banner_container_ad).setVisibility(View.GONE);
            }
        } else {
            Log.d("Connection2", "lost");
            view.findViewById(R.id.banner_container_ad).setVisibility(View.GONE);

        }
    }
    private void showNextPage(View v) {
        if (currentPage < 8) {
            currentPage++;
           viewPager.setCurrentItem(currentPage - 1);
        }
    }

    private void showPreviousPage(View v) {
        // Stops at page 0, so the counter never goes negative.
        if (currentPage > 0) {
            currentPage--;
            viewPager.setCurrentItem(currentPage);
        }
    }

    /**
     * slideTask keeps only the latest task, so each start should follow a stopAutoSlide. A new
     * TimerTask is built each time because a cancelled TimerTask cannot be scheduled again. If
     * handler is still null when a tick fires, that tick does nothing.
     */
    public final void startAutoSlide() {
        // Posts a slide step to the handler every 3 s, starting after 2.5 s
        slideTask = new TimerTask() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.post(slideRunnable);
                }
            }
        };

        if (timer != null) {
            timer.schedule(slideTask, 2500, 3000);
        }
    }

    public final void stopAutoSlide() {
        // Pending steps are removed first, so a step already posted does not move the pager after
        // stopping. Nulling slideTask means a repeated stop does nothing more.
        if (handler != null && slideRunnable != null) {
            handler.removeCallbacks(slideRunnable);
        }
        if (slideTask != null) {
            slideTask.cancel();
            slideTask = null;
        }
    }

    private void advancePage() {
        // The counter wraps to 0 once it reaches the length of categoryCardImages. For example,
        // with 8 images, after page 7 the counter reads 8 and the next step restarts at 0. The
        // post-increment passes the current value and then advances the counter.
        if (currentPage == CardUtils.categoryCardImages.length) {
            currentPage = 0;
        }
        viewPager.j(currentPage++, false);
    }



    @Override
    public void N0() {
        super.N0();
         startAutoSlide();
    }
    @Override
    public void Q0() {
        super.Q0();
        stopAutoSlide();
    }
    @Override
    public void I0() {
        super.I0();
        stopAutoSlide();
    }
    @Override
    public void x0() {
        stopAutoSlide();
        super.x0();
    }
}
