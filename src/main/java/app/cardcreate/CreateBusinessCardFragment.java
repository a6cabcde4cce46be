/*
 * Shows a category slider in a ViewPager2 with previous/next icons, a worm dot indicator, and an
 * icon and label that follow the selected page; it also steps the pages on a timer while the
 * fragment is resumed. On view creation it starts ClearDataService and shows or hides a banner ad
 * as network status changes. The buttons, the page callback and the auto-slide all read and write
 * the shared currentPage. onViewCreated must create the handler and slide runnable before onResume
 * schedules the timer, because the timer task posts that runnable through that handler.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import ads.interstitial.ConnectivityTracker;

import resources.NetworkStatus;

import app.cardui.ImageGridAdapter;

/**
 * Holds its views, ad objects and slide timer in public fields.
 */
public class CreateBusinessCardFragment extends Fragment {
    public FrameLayout admobNativeContainer;
    public ImageView nextIcon, previousIcon;

    public ImageView sliderIcon;
    public TextView sliderText;


    /**
     * One Timer serves every resume cycle; each cycle schedules a fresh task, and the timer itself
     * is cancelled only in onDestroy.
     */
    public final Timer timer = new Timer();
    public TimerTask slideTask;
    public Activity activity;

    public ConstraintLayout nativeContainer;
    /**
     * The page buttons, the auto-slide and the page callback all share this counter. Callback onPageSelected()
     * overwrites it with the selected position whenever a page is selected.
     */
    public int currentPage = 0;

    /**
     * The slide step that the timer task posts to handler; removing it from handler drops steps
     * not yet run.
     */
    public Runnable slideRunnable;

    /**
     * Created in onViewCreated on the main thread, so posts from the timer thread run advancePage
     * on the main thread where views may be changed.
     */
    public Handler handler;

    public ViewPager2 viewPager;
    public LinearLayout bannerContainer;
    public AdController adController;
    public WormDotsIndicator dotsIndicator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is attached by onCreate, so this reference is set before any view code
        // runs.
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_business_card, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The service is started each time a view is created; any exception from starting it
            // is caught and dropped so the rest of the view setup still runs.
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
       // The adapter is set before the indicator is attached, because the indicator reads the page
       // count from the pager's adapter.
       ImageGridAdapter imageGridAdapter = new ImageGridAdapter(this.activity);
       viewPager.setAdapter(imageGridAdapter);
       dotsIndicator.setViewPager2(viewPager);

        NetworkStatus networkStatus = new NetworkStatus(requireContext());
        // Bound to the view lifecycle, so updates stop when the view is destroyed; every change
        // re-runs showBannerAd with the new state.
        networkStatus.observe(getViewLifecycleOwner(), isConnected -> {
            showBannerAd(view,isConnected);
        });


        nextIcon.setOnClickListener(view1 -> showNextPage(view1));
        previousIcon.setOnClickListener(view1 -> showPreviousPage(view1));

        // Keeps currentPage in step with swipes as well as button and timer moves, then picks the
        // icon and label for the page.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Setting the counter here lets a swipe move the starting point for the next
                // button press or auto-slide step.
                currentPage = position;
                // Update TextView based on the current page
                if (position == 0) {
                    sliderText.setText(getString(R.string.GeneralCard));
                    try {


                        // Both caches are turned off, so each selection loads the drawable again;
                        // any exception or OutOfMemoryError from the load is caught and the label
                        // is still set before it.
                        Glide.with(activity)
                                .load(R.drawable.general_icon)
                                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(sliderIcon);

                      }catch (Exception | OutOfMemoryError e){

                    }
                } else if (position == 1) {
                    // The same load with caching off, for the second page; the label is set after
                    // the try, so it changes even if the load throws.
                    try {

                       Glide.with(activity)
                              .load(R.drawable.transport_icon)
                                      .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))

                              .diskCacheStrategy(DiskCacheStrategy.NONE)
                              .skipMemoryCache(true)
                              .into(sliderIcon);

                   }catch (Exception | OutOfMemoryError e){

                    }

                    sliderText.setText(getString(R.string.TransportCard)); // Desired text for the second page
                } else if (position == 2) {
                    sliderText.setText(getString(R.string.AcademicCard)); // Desired text for the third page
                  try {



                    // For page 2 the label is set before the load, so a failed load still leaves
                    // the new text.
                    Glide.with(activity)
                            .load(R.drawable.academics_icon)
                            .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(sliderIcon);

                 }catch (Exception | OutOfMemoryError e){

                    }
                } else if (position == 3) {
                    try {

                     // For pages 3 to 6 the label call sits inside the try after the load, so the
                     // text changes only if the load call does not throw.
                     Glide.with(activity)
                            .load(R.drawable.construction_icon)
                            .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(sliderIcon);
                     sliderText.setText(getString(R.string.ConstructionCard));
                } catch (Exception | OutOfMemoryError e){
                    } // Desired text for the fourth page
                } else if (position == 4) {
                    try {

                     Glide.with(activity)
                            .load(R.drawable.food_icon)
                            .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(sliderIcon);
                    sliderText.setText(getString(R.string.FoodCard));

                }catch (Exception | OutOfMemoryError e){

                    }

                } else if (position == 5) {
                    try {

                     Glide.with(activity)
                            .load(R.drawable.sports_icon)
                            .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))

                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(sliderIcon);
                    sliderText.setText(getString(R.string.SportCard));

                }catch (Exception | OutOfMemoryError e){

                    }

                } else if (position == 6) {
                    try {

                       Glide.with(activity)
                              .load(R.drawable.medical_icon)
                              .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                              .diskCacheStrategy(DiskCacheStrategy.NONE)
                              .skipMemoryCache(true)
                              .into(sliderIcon);
                      sliderText.setText(getString(R.string.MedicalCard));

                  }catch (Exception | OutOfMemoryError e){

                    }

                } else if (position == 7) {
                    try {
                    // Page 7 is the last position handled; any other position changes neither icon
                    // nor label.
                    Glide.with(activity)
                            .load(R.drawable.fashion_icon)
                            .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(sliderIcon);
                    }catch (Exception | OutOfMemoryError e){

                    }
                    sliderText.setText(getString(R.string.FashionCard));

                }
            }

        });
        // The no-argument Handler binds to the looper of the calling thread, here the main thread.
        handler = new Handler();
        slideRunnable = () -> advancePage();
    }
    /**
     * isConnected is unboxed here, so a null value throws. The banner is loaded only when
     * connected, flagThree is false, the tracker also reports a connection, and createCardBanner is "1"
     * or "2". Every other case hides the container.
     */
    private void showBannerAd(View view,Boolean isConnected){
        if (isConnected) {
            Log.d("Connection1", "Connected");
            // The container is shown first and then hidden again on the paths that end in GONE.
            view.findViewById(R.id.banner_container_ad).setVisibility(View.VISIBLE);

            if (!CardUtils.flagThree) {
                if (ConnectivityTracker.instance.isConnected(requireContext())){
                    // createCardBanner must be non-null, or equals throws here.
                    if (CardUtils.createCardBanner.equals("1") || CardUtils.createCardBanner.equals("2")){
                        bannerContainer = view.findViewById(R.id.banner_container_ad);
                        // Each connected update builds a new controller and replaces the one in
                        // the field.
                        adController = new AdController(null,null,requireContext(),requireActivity());
                        adController.showBanner(CardUtils.createCardBanner,bannerContainer,
                                getString(R.string.Admob_Create_business_card_frag_banner),
                                getString(R.string.facebook_Create_business_card_frag_benner),requireContext());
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
        // With 8 images the last index is 7, so a press on page 7 does nothing and the pager does
        // not wrap, unlike advancePage.
        if (currentPage < CardUtils.categoryCardImages.length - 1) {
            currentPage++;
           viewPager.setCurrentItem(currentPage);
        }
    }

    private void showPreviousPage(View v) {
        // On page 0 the press does nothing, so the counter never goes below 0.
        if (currentPage > 0) {
            currentPage--;
            viewPager.setCurrentItem(currentPage);
        }
    }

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
            // A call after timer.cancel() in onDestroy would throw, which the lifecycle order
            // keeps from happening.
            timer.schedule(slideTask, 2500, 3000);
        }
    }

    public final void stopAutoSlide() {
        if (handler != null && slideRunnable != null) {
            // Drops any step the timer posted that has not run yet, so no page jump arrives after
            // pause.
            handler.removeCallbacks(slideRunnable);
        }
        if (slideTask != null) {
            // A cancelled TimerTask cannot be scheduled again, so the field is cleared and
            // startAutoSlide builds a new one; the null also makes a second call, from onStop
            // after onPause, do nothing.
            slideTask.cancel();
            slideTask = null;
        }
    }

    private void advancePage() {
        // The counter moves to the next page and wraps to 0 once it reaches the length of
        // categoryCardImages. For example, with 8 images, the step after page 7 shows page 0.
        currentPage++;
        if (currentPage == CardUtils.categoryCardImages.length) {
            currentPage = 0;
        }
        // The jump is not animated, so the wrap from the last page to 0 does not scroll back
        // through every page; onPageSelected then writes the same value back.
        viewPager.setCurrentItem(currentPage, false);
    }



    @Override
    public void onResume() {
        super.onResume();
         // Each resume schedules a new task on the shared timer; the previous one was cancelled in
         // onPause.
         startAutoSlide();
    }
    @Override
    public void onStop() {
        super.onStop();
        stopAutoSlide();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stopping here stops the slide as soon as the fragment leaves the foreground, before
        // onStop.
        stopAutoSlide();
    }
    @Override
    public void onDestroy() {
        // The task is cancelled and pending posts removed before the timer thread is ended.
        stopAutoSlide();
        // Ends the timer thread and drops all tasks; the timer cannot take new tasks after this,
        // so it is done only in onDestroy.
        timer.cancel();
        super.onDestroy();
    }
}
