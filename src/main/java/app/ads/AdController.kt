/*
 * Loads banner and native ads from Google Mobile Ads (AdMob) and Facebook Audience Network into
 * caller-supplied containers. showBanner and showNativeAd read a priority string to pick the
 * network or hide the container, and they skip loading when offline. They then store the ad unit
 * ids and the layout choice in fields and start a load whose listener later attaches or inflates
 * the ad view. The listener classes read bannerAd, fbBannerView, fullNativeAd and layoutInflater
 * back from this controller, so these must be set before a load completes. A network callback
 * hides the constructor's containers when the network is lost, and shows them and reloads a native
 * ad when a network returns.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.renlera.master.bussiness.card.carkmaker.invitation.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize as AdmobAdSize
import com.google.android.gms.ads.AdView as AdmobAdView
import com.google.android.gms.ads.VideoOptions

import com.google.android.gms.ads.nativead.NativeAd as AdmobNativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import ads.interstitial.ConnectivityTracker

/**
 * bannerContainer and nativeAdContainer are touched only by the network callback, while the show
 * methods take their own containers. activity is needed for banners: when it is null, showBanner
 * starts no load.
 */
class AdController(
    var bannerContainer: LinearLayout?,
    var nativeAdContainer: NativeAdLayout?,
    var mContext: Context,
    var activity: Activity?
) {

    /**
     * Set by showNativeAd and read by populateAdmobNative when the AdMob ad arrives, so it picks
     * the small or full layout of the most recent request.
     */
    var smallLayout: Boolean = false
    /**
     * The id fields are written by the show methods just before a load and read by the loaders
     * from here, not passed as arguments.
     */
    var admobBannerId: String? = null
    var fbBannerId: String? = null
    var admobNativeId: String? = null
    var fbNativeId: String? = null

    /**
     * Replaced on every AdMob banner load. AdmobBannerListener adds whatever instance is held here
     * when its load succeeds.
     */
    var bannerAd: AdmobAdView? = null

    /**
     * Plays the same role as bannerAd for Facebook banners and is attached by FbBannerListener.
     */
    var fbBannerView: com.facebook.ads.AdView? = null
    /**
     * Facebook native ad of the startNativeAdLoad path. Its listener renders a loaded ad only if
     * it is still this instance.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Assigned by loadAdmobNative and loadFbNative. populateAdmobNative and FbNativeListener
     * inflate with it, so reading it before either loader has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutInflater: LayoutInflater

    /**
     * Views may only be changed on the main thread, so each callback first updates
     * ConnectivityTracker and then posts its view work to the main looper.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: android.net.Network) {
            ConnectivityTracker.setConnected(true)
            Handler(Looper.getMainLooper()).post {
                // Make the ad containers visible again
                bannerContainer?.visibility = View.VISIBLE
                nativeAdContainer?.visibility = View.VISIBLE

                // Reload ads
                setupBanner(mContext, bannerContainer)
                // Starts a fresh Facebook native load. Its result is drawn into nativeAdContainer
                // only if it is still the latest nativeAd.
                startNativeAdLoad(mContext, nativeAdContainer)
            }
        }

        override fun onLost(network: android.net.Network) {
            ConnectivityTracker.setConnected(false)
            Handler(Looper.getMainLooper()).post {
                // Hide the ad containers while the network is lost
                bannerContainer?.visibility = View.GONE
                nativeAdContainer?.visibility = View.GONE

                // Within this class, interstitialAd is only ever set to null, and only here on
                // network loss.
                interstitialAd = null
            }
        }
    }

    /**
     * Fills an already inflated Facebook native layout from the ad's metadata and registers it for
     * clicks. The earlier registration is cleared first so the ad can be bound to this view. The
     * AdChoices view goes to index 0 of an emptied container, so repeated binds leave one copy.
     * Only the title and the call-to-action are passed as clickable, while the media and icon
     * views go to the SDK as its MediaViews.
     */
    fun bindFbNativeView(context: Context?, fbAdView: View, nativeAd: NativeAd) {
        nativeAd.unregisterView()

        // Create native UI using the ad metadata.
        val adChoicesContainer = fbAdView.findViewById<LinearLayout>(R.id.ad_choices_container)
        val nativeAdLayout = fbAdView.findViewById<NativeAdLayout>(R.id.native_ad_container)
        val adOptionsView = AdOptionsView(context, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        val nativeAdIcon = fbAdView.findViewById<com.facebook.ads.MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = fbAdView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = fbAdView.findViewById<com.facebook.ads.MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = fbAdView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = fbAdView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = fbAdView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = fbAdView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // You can use the following to specify the clickable areas.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
            fbAdView, nativeAdMedia, nativeAdIcon, clickableViews
        )
    }

    /**
     * Binds the same way as bindFbNativeView, but inflates custom_native_layout itself and appends
     * it to layout. Here AdOptionsView is tied to the outer NativeAdLayout.
     */
    private fun renderNativeAdView(nativeAd: NativeAd, layout: NativeAdLayout, context: Context) {
        nativeAd.unregisterView()

        // Add the Ad view into the ad container.
        val inflater = LayoutInflater.from(context)
        // Inflate the Ad view.
        val adView = inflater.inflate(R.layout.custom_native_layout, layout, false) as LinearLayout
        layout.addView(adView)

        // Create native UI using the ad metadata
        val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(context, nativeAd, layout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        val nativeAdIcon = adView.findViewById<com.facebook.ads.MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adView.findViewById<com.facebook.ads.MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // You can use the following to specify the clickable areas.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
            adView, nativeAdMedia, nativeAdIcon, clickableViews
        )
    }

    var interstitialAd: InterstitialAd? = null

    /**
     * On API 23 and above this needs an active network with Wi-Fi or cellular transport. An active
     * network on another transport, such as Ethernet, counts as offline, and missing capabilities
     * also give false. Older versions only check that the active NetworkInfo reports connected.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            return networkInfo != null && networkInfo.isConnected
        }
    }

    /**
     * A new AdView is built on every call and stored in bannerAd before loading. The listener adds
     * bannerAd to layout only after a successful load, so nothing appears until then.
     */
    private fun loadAdmobBanner(layout: LinearLayout?, activity: Activity) {
        bannerAd = AdmobAdView(activity)
        bannerAd!!.setAdUnitId(admobBannerId)
        bannerAd!!.setAdSize(getAdSize(activity))
        val adRequest = AdRequest.Builder().build()
        bannerAd!!.loadAd(adRequest)
        bannerAd!!.setAdListener(AdmobBannerListener(layout, this))
    }

    /**
     * The width in dp is screen pixels divided by density. For example, 1080 px at density 2.625
     * gives 411.43, truncated to 411, which is passed to the anchored adaptive size for the
     * current orientation.
     */
    fun getAdSize(activity: Activity): AdmobAdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density: Float = outMetrics.density
        val adWidthPixels: Float = outMetrics.widthPixels.toFloat()
        val adWidth = (adWidthPixels / density).toInt()
        return AdmobAdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Builds an AdLoader for admobNativeId that hands each loaded ad to populateAdmobNative and
     * failures to AdmobNativeListener, with video starting muted. Exceptions from creating the
     * inflater or the loader are swallowed, leaving the container as it was.
     */
    private fun loadAdmobNative(
        keepOnFail: Boolean,
        nativeAdLayout: FrameLayout,
        context: Context
    ) {

        try {
            // Must be set before the ad arrives, because populateAdmobNative inflates with it.
            layoutInflater = LayoutInflater.from(mContext)
        } catch (e: Exception) {
        }
        try {
            val builder = AdLoader.Builder(mContext, admobNativeId)
            builder.forNativeAd { nativeAd ->
                populateAdmobNative(nativeAdLayout, nativeAd)
            }
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions =
                NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)
            val adLoader = builder.withAdListener(
                AdmobNativeListener(keepOnFail, this, nativeAdLayout)
            ).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
        }
    }


    /**
     * Chooses the layout from the smallLayout field, binds the ad, and only then replaces any
     * earlier child of adFrame. An exception from inflating, casting to NativeAdView or binding
     * happens before removeAllViews, so it is printed and the frame keeps its old content.
     */
    private fun populateAdmobNative(adFrame: FrameLayout, nativeAd: AdmobNativeAd) {
        try {
            val adView =
                if (smallLayout) layoutInflater.inflate(R.layout.native_ad_small_layout, null) as NativeAdView
                else layoutInflater.inflate(R.layout.layout_native_full_item, null) as NativeAdView

            bindAdmobNativeView(nativeAd, adView, smallLayout)
            adFrame.removeAllViews()
            adFrame.addView(adView)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Maps each asset view by id onto the NativeAdView, then shows or hides it. Each optional
     * asset that is null becomes GONE; otherwise it is filled and made VISIBLE, so a reused view
     * never keeps a stale value. setNativeAd comes last, after every asset view has been assigned.
     */
    fun bindAdmobNativeView(
        nativeAd: AdmobNativeAd,
        adView: NativeAdView,
        smallLayout: Boolean
    ) {

        // mediaView is assigned only for the full layout; the small layout leaves it unset.
        if (!smallLayout) {
            val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
            adView.mediaView = mediaView
        }
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline


        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.GONE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.GONE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.GONE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.GONE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
    }

    /**
     * Priority "0", or two empty ids, clears and hides layout, while being offline only hides it
     * and keeps its old children. Otherwise the ids are stored, then "1" loads AdMob and any other
     * value loads Facebook. Both paths need a non-null activity, and the Facebook path also needs
     * a non-null layout.
     */
    fun showBanner(
        priority: String, layout: LinearLayout?,
        admobBannerId: String, fbBannerId: String, context: Context
    ) {
        if (priority == "0") {
            // removeAllViews returns Unit, so run executes exactly when layout is non-null and
            // hides it.
            layout?.removeAllViews()?.run { layout.visibility = View.GONE }
            return
        }
        if (admobBannerId == "" && fbBannerId == "") {
            layout?.removeAllViews()?.run { layout.visibility = View.GONE }
            return
        }

        if (!isNetworkAvailable(context)) {
            layout?.visibility = View.GONE
            return
        }

        this.admobBannerId = admobBannerId
        this.fbBannerId = fbBannerId
        if (priority == "1") {
            activity?.let {
                loadAdmobBanner(layout, it)
            }
        } else {
            layout?.let {
                activity?.let { it1 ->
                    loadFbBanner(layout, it1)
                }
            }

        }
    }

    /**
     * Gates the load the same way as showBanner, with a null layout treated like priority "0". The
     * ids and smallLayout are stored in fields before loading because the loaders and
     * populateAdmobNative read them from there. Only "1" (AdMob) and "2" (Facebook) start a load;
     * any other value leaves layout as it is.
     */
    fun showNativeAd(
        priority: String,
        layout: FrameLayout?,
        admobNativeId: String,
        fbNativeId: String,
        smallLayout: Boolean, context: Context
    ) {
        if (priority == "0" || layout == null) {
            layout?.removeAllViews()?.run { layout.visibility = View.GONE }
            return
        }
        if (admobNativeId == "" && fbNativeId == "") {
            layout.removeAllViews()
            layout.visibility = View.GONE
            return
        }

        if (!isNetworkAvailable(context)) {
            layout.visibility = View.GONE
            return
        }

        this.admobNativeId = admobNativeId
        this.fbNativeId = fbNativeId
        this.smallLayout = smallLayout

        if (priority == "1") {
            // keepOnFail is false on both paths, so a failed load empties or hides layout.
            loadAdmobNative(false, layout, context)
        } else if (priority == "2") {
            loadFbNative(false, layout)
        }
    }

    /**
     * Each call replaces fullNativeAd with a new NativeAd. FbNativeListener renders only if the
     * loaded ad is still that instance, so a result from an earlier request is dropped. The
     * inflater is set here because the listener inflates with it.
     */
    private fun loadFbNative(keepOnFail: Boolean, nativeAdLayout: FrameLayout) {
        layoutInflater = LayoutInflater.from(mContext)
        fullNativeAd = NativeAd(mContext, fbNativeId)
        val nativeAdListener: NativeAdListener =
            FbNativeListener(keepOnFail, nativeAdLayout, this)

        // Request an ad
        fullNativeAd!!.loadAd(
            fullNativeAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()
        )
    }

    var fullNativeAd: NativeAd? = null


    /**
     * Requests a banner of fixed 50 dp height. FbBannerListener adds fbBannerView to layout once
     * loaded, and an error leaves layout unchanged.
     */
    private fun loadFbBanner(layout: LinearLayout, activity: Activity) {
        fbBannerView = AdView(activity, fbBannerId, AdSize.BANNER_HEIGHT_50)
        val adListener = FbBannerListener(layout, this)
        val loadAdConfig = fbBannerView!!.buildLoadAdConfig()
            .withAdListener(adListener)
            .build()
        fbBannerView!!.loadAd(loadAdConfig)
    }


    private fun setupBanner(context: Context, bannerContainer: LinearLayout?) {
    }


    /**
     * Loads a Facebook native ad whose unit id comes from a string resource rather than
     * fbNativeId, and draws it into layout with renderNativeAdView. Errors, clicks, impressions
     * and media downloads are ignored.
     */
    private fun startNativeAdLoad(context: Context?, layout: NativeAdLayout?) {

        // Instantiate a NativeAd object.
        context?.let { nativeAd = NativeAd(it, it.resources.getString(R.string.native_ad)) }

        // Set a listener to get notified on changes or when the user interact with the ad.
        val nativeAdListener: NativeAdListener = object : NativeAdListener {

            override fun onError(ad: Ad, adError: AdError) {
                // Native ad failed to load
            }

            override fun onAdLoaded(ad: Ad) {
                // Ignore callbacks for an ad other than the current one
                if (nativeAd == null || nativeAd != ad) {
                    return
                }
                // Inflate Native Ad into Container
                if (layout != null && context != null) {
                    renderNativeAdView(nativeAd!!, layout, context)
                }
            }

            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
            }

            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
            }
        }

        // Initiate a request to load an ad.
        nativeAd!!.loadAd(
            nativeAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()
        )
    }
}
