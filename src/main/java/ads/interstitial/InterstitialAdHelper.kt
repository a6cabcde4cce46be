/*
 * Loads and shows full-screen interstitial ads from either AdMob or Facebook Audience Network,
 * with the network chosen by a condition string: "1" and "3" pick AdMob, "2" and "4" pick
 * Facebook, and "3" and "4" also mark the call as primary. loadInterstitial sends the call to a
 * per-network loader, which maps a unit index to a unit id and starts a load; that load's callback
 * stores the result in admobAd or fbAd. showInterstitial later sends the call to a show method.
 * The show method checks a flag, connectivity and the time since the last impression, then shows
 * the stored ad on the main thread. The singleton's fields are shared state: the load and
 * impression callbacks write loading, the two ad slots and lastAdShownTime, and the show methods
 * read them, so a load has to be started before a show can find an ad.
 */
package ads.interstitial

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import app.card.CardUtils
import com.renlera.master.bussiness.card.carkmaker.invitation.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd as AdmobInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * A single shared instance, so the ad slots, the loading flag and the last-shown time are common
 * to every activity that calls in.
 */
object InterstitialAdHelper {

    private const val TAG = "InterstitialADTag"
    /**
     * True from the start of a load until the success callback runs. A failed load clears it only
     * when the loader was not primary, so after a primary failure it stays true until a later load
     * succeeds.
     */
    private var loading = false
    private var fbUnitId: String = ""
    /**
     * Assigned as soon as a Facebook load starts, before the ad is ready, so a non-null value
     * means loading or loaded. It is cleared on load error and on impression.
     */
    var fbAd: InterstitialAd? = null
    private var admobUnitId: String = ""
    /**
     * Assigned only by the AdMob success callback, so a non-null value always means a loaded ad.
     * It is cleared on load failure and on impression.
     */
    var admobAd: AdmobInterstitialAd? = null
    private var timer: CountDownTimer? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Epoch milliseconds of the last impression from either network. It stays 0 until then, which
     * makes the elapsed time huge, so the first show always passes the interval gate.
     */
    private var lastAdShownTime: Long = 0
    /**
     * The show methods require elapsedSeconds strictly greater than this. Because elapsedSeconds
     * truncates to whole seconds, a show needs at least 2 s since the last impression: 1999 ms
     * gives 1 and is blocked, 2000 ms gives 2 and passes.
     */
    private val minIntervalSeconds = 1

    /**
     * Returns true only when the active network is usable. Both show methods call this, and a
     * false result skips the ad and goes straight to the completion path.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and later, any null along the way (no active network, no capabilities) yields
        // false. Only Wi-Fi, cellular and Ethernet transports count, so a network with some other
        // transport returns false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
                networkCapabilities?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } ?: false
        } else {
            // Before API 23, falls back to the deprecated NetworkInfo connected state, treating a
            // missing active network as offline.
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    /**
     * Load method for admob ads
     * @param activity activity instance
     * @param primary boolean value
     * @param condition app switch condition
     * @param unitIndex int value containing unit number
     * */
    fun loadAdmobInterstitial(
        activity: Activity, primary: Boolean, condition: String, unitIndex: Int
    ) {
        // A stored ad blocks new loads, so the slot must be emptied (by impression or load
        // failure) before another AdMob load can start.
        if (admobAd == null) {
            loading = true
            Log.d(TAG, "Ad load called.")
            // Picks the unit id from the screen index. An index without a case, such as 5, keeps
            // whatever id the previous call stored in admobUnitId.
            when (unitIndex) {
                0 -> {
                    admobUnitId =
                        activity.getString(R.string.Admob_Interstitial_splash_screen)
                    Log.e(TAG, "unite_num.... 0")
                }

                1 -> {
                    admobUnitId =
                        activity.getString(R.string.Admob_Card_Creation_avtivity_interstitial)
                    Log.e(TAG, "unite_num.... 1")
                }

                2 -> {
                    admobUnitId =
                        activity.getString(R.string.Admob_Cards_Category_Interstitial)
                    Log.e(TAG, "unite_num.... 2")
                }

                3 -> {
                    admobUnitId =
                        activity.getString(R.string.Admob_Preview_Card_Interstitial)
                    Log.e(TAG, "unite_num.... 3")
                }

                4 -> {
                    admobUnitId =
                        activity.getString(R.string.Admob_Edite_card_activity_interstitial)
                    Log.e(TAG, "unite_num.... 4")
                }

                6 -> {
                    admobUnitId =
                        activity.getString(R.string.Admob_Create_logo_activity_Interstitial)
                    Log.e(TAG, "unite_num.... 6")
                }

                7 -> {
                    admobUnitId =
                        activity.getString(R.string.Admob_Setting_activity_Interstitial)
                    Log.e(TAG, "unite_num.... 7")
                }

                8 -> {
                    admobUnitId =
                        activity.getString(R.string.Admob_Preview_Card_Portrait_Interstitial)
                    Log.e(TAG, "unite_num.... 8")
                }
            }

            // The callback is given primary so that a failure can decide whether to release the
            // loading flag.
            AdmobInterstitialAd.load(
                activity,
                admobUnitId,
                AdRequest.Builder().build(),
                AdmobLoadCallback(activity, primary)
            )
        }
    }

    /**
     * Custom load listener for facebook ads
     * @param unitIndex int value containing unit number
     * @param primary boolean value
     * @param activity activity instance
     * */
    private class FbLoadListener(
        private val unitIndex: Int,
        private val primary: Boolean,
        private val activity: Activity
    ) : InterstitialAdListener {

        /**
         * facebook interstitial failed to load listener */
        override fun onError(ad: Ad, adError: AdError) {
            // Clearing the slot lets the next loadFbInterstitial call create a fresh ad instead of
            // being skipped by its null check.
            Log.e(TAG, "FB Interstitial ad failed.")
            fbAd = null
            // Only a non-primary loader releases loading and finishes the timer if one is set. A
            // primary failure leaves loading true, which stops showFbAndLoad from signalling
            // completion on the not-loaded path.
            if (!primary) {
                loading = false
                timer?.onFinish()
            }
        }

        /**
         * facebook interstitial loaded listener
         * @param ad instance of ad
         * */
        override fun onAdLoaded(ad: Ad) {
            Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
            CardUtils.logCardEvent(activity, "FbAdLoad")
            // The ad itself stays in fbAd from when the load began; only the flag changes here.
            loading = false
        }

        /**
         * facebook interstitial clicked listener
         * @param ad instance of ad
         * */
        override fun onAdClicked(ad: Ad) {
            Log.d(TAG, "Interstitial ad clicked!")
        }

        /**
         * facebook interstitial impression logged listener
         * @param ad instance of ad
         * */
        override fun onLoggingImpression(ad: Ad) {
            Log.d(TAG, "Interstitial ad impression logged!")
            // Emptying the slot after an impression lets the next load start, and the timestamp
            // restarts the minimum-interval gate shared with AdMob.
            fbAd = null
            lastAdShownTime = Calendar.getInstance().timeInMillis
            // Index 0 signals completion on impression here and again on dismissal below.
            if (unitIndex == 0) {
                AdEventHandler.onInterstitialComplete()
            }
            CardUtils.logCardEvent(activity, "FbAdImpression")
        }

        /**
         * facebook interstitial display listener
         * @param ad instance of ad
         * */
        override fun onInterstitialDisplayed(ad: Ad) {
            Log.e(TAG, "Interstitial ad displayed.")
        }

        /**
         * facebook interstitial dismiss listener
         * @param ad instance of ad
         * */
        override fun onInterstitialDismissed(ad: Ad) {
            // The dismissal flag is raised only while CardUtils.trackAdDismissal is set.
            if (CardUtils.trackAdDismissal) {
                CardUtils.adDismissed = true
            }
            Log.e(TAG, "Interstitial ad dismissed.")
            if (unitIndex == 0) {
                AdEventHandler.onInterstitialComplete()
            }
        }

    }

    /**
     * loads facebook interstitial ad
     * @param activity activity instance
     * @param primary boolean value
     * @param condition app switch condition
     * @param unitIndex int value containing unit number
     * */
    fun loadFbInterstitial(
        activity: Activity, primary: Boolean, condition: String, unitIndex: Int
    ) {
        // The listener captures unitIndex and primary for this call. It is built even when no load
        // starts.
        val listener = FbLoadListener(unitIndex, primary, activity)
        // A non-null fbAd means a load is in progress or an ad is waiting, so a repeated call does
        // nothing.
        if (fbAd == null) {
            loading = true
            Log.d(TAG, "FB Ad load called.")

            // Uses the same index-to-unit mapping as the AdMob loader, with no case for 5, so an
            // unlisted index reuses the previous fbUnitId.
            when (unitIndex) {
                0 -> {
                    fbUnitId = "activity.getString(R.string.facebook_Interstitial_splash_screen)"
                    Log.d(TAG, "unite_num.... 0")
                }

                1 -> {
                    fbUnitId =
                        "activity.getString(R.string.facebook_Card_Creation_avtivity_interstitial)"
                    Log.d(TAG, "unite_num.... 1")
                }

                2 -> {
                    fbUnitId =
                        "activity.getString(R.string.facebook_Cards_Category_Interstitial)"
                    Log.d(TAG, "unite_num.... 2")
                }

                3 -> {
                    fbUnitId =
                        "activity.getString(R.string.facebook_Preview_Card_Interstitial)"
                    Log.d(TAG, "unite_num.... 3")
                }

                4 -> {
                    fbUnitId =
                        "activity.getString(R.string.facebook_Edite_card_activity_interstitial)"
                    Log.d(TAG, "unite_num.... 4")
                }

                6 -> {
                    fbUnitId =
                        "activity.getString(R.string.facebook_Create_logo_activity_Interstitial)"
                    Log.d(TAG, "unite_num.... 6")
                }

                7 -> {
                    fbUnitId =
                        "activity.getString(R.string.facebook_Setting_activity_Interstitial)"
                    Log.d(TAG, "unite_num.... 7")
                }

                8 -> {
                    fbUnitId =
                        "activity.getString(R.string.facebook_Preview_Card_Portrait_Interstitial)"
                    Log.d(TAG, "unite_num.... 8")
                }
            }

            val ad = InterstitialAd(activity, fbUnitId)
            // Stored before loadAd so that a second call made during this load is skipped by the
            // null check above.
            fbAd = ad
            // The listener is attached through the load config built by the SDK. Its callbacks
            // update the shared fields.
            ad.loadAd(
                ad.buildLoadAdConfig()
                    ?.withAdListener(listener)?.build()
            )
        }
    }

    /**
     * loads an interstitial
     * @param activity activity instance
     * @param condition app switch condition
     * @param unitIndex int value containing unit number
     * */
    fun loadInterstitial(activity: Activity, condition: String, unitIndex: Int) {
        // Maps the condition string to a network and primary flag. Any value other than "1" to "4"
        // loads nothing.
        if (condition == "1") {
            loadAdmobInterstitial(activity, false, condition, unitIndex)
        } else if (condition == "2") {
            loadFbInterstitial(activity, false, condition, unitIndex)
        } else if (condition == "3") {
            loadAdmobInterstitial(activity, true, condition, unitIndex)
        } else if (condition == "4") {
            loadFbInterstitial(activity, true, condition, unitIndex)
        }
    }

    /**
     * shows an interstitial
     * @param activity activity instance
     * @param condition app switch condition
     * @param adLoading boolean value
     * @param eventName string value containing event name
     * */
    fun showInterstitial(
        activity: Activity,
        condition: String,
        adLoading: Boolean,
        eventName: String
    ) {
        // Uses the same condition mapping as loadInterstitial. When adLoading is set,
        // AdEventHandler.onInterstitialShown runs before the show attempt, and the show methods
        // later report completion.
        if (condition == "1") {
            if (adLoading) {
                AdEventHandler.onInterstitialShown(activity)
            }
            showAdmobAndLoad(activity, false, condition, adLoading, eventName)
        } else if (condition == "2") {
            if (adLoading) {
                AdEventHandler.onInterstitialShown(activity)
            }
            showFbAndLoad(activity, false, condition, adLoading, eventName)
        } else if (condition == "3") {
            if (adLoading) {
                AdEventHandler.onInterstitialShown(activity)
            }
            showAdmobAndLoad(activity, true, condition, adLoading, eventName)
        } else if (condition == "4") {
            if (adLoading) {
                AdEventHandler.onInterstitialShown(activity)
            }
            showFbAndLoad(activity, true, condition, adLoading, eventName)
        }
    }

    /**
     * shows facebook interstitial
     * @param activity activity instance
     * @param primary boolean value
     * @param condition app switch condition
     * @param adLoading boolean value
     * @param eventName string value containing event name
     * */
    fun showFbAndLoad(
        activity: Activity,
        primary: Boolean,
        condition: String,
        adLoading: Boolean,
        eventName: String
    ) {
        // Shows only when CardUtils.flagThree is false, the device is online, and at least 2 whole
        // seconds have passed since the last impression. Otherwise it only reports completion.
        if (!CardUtils.flagThree && isNetworkAvailable(activity) && elapsedSeconds(lastAdShownTime) > minIntervalSeconds) {
            Log.i(TAG, "showAndLoadInterstitial: fb show and load called")
            // fbAd can be non-null while still loading, so the real readiness check happens inside
            // the coroutine.
            if (fbAd != null) {

                val coroutineScope = CoroutineScope(Dispatchers.Default)
                coroutineScope.launch {
                    // When the caller asked for the loading flow, waits 1.5 s off the main thread,
                    // then switches to Main before touching the ad.
                    if (adLoading) delay(1500)
                    // Switching the context to the main thread
                    withContext(Dispatchers.Main) {
                        // Checked again after the delay because callbacks may have cleared fbAd or
                        // the load may still be running.
                        if (fbAd != null && fbAd?.isAdLoaded == true) {
                            fbAd?.show()
                            firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                            firebaseAnalytics!!.logEvent("B_" + eventName + "_FB_ShowCalled", Bundle())
                        } else {
                            // Not loaded: completion is reported only if no load is still in
                            // progress. While a load runs, nothing is reported here.
                            if (!loading && adLoading) {
                                AdEventHandler.onInterstitialComplete()

                            }
                            return@withContext
                        }

                        // After show() returns, completion is reported immediately rather than
                        // waiting for dismissal.
                        if (adLoading) {
                            AdEventHandler.onInterstitialComplete()
                        }
                    }
                }
            } else {
                // No Facebook ad: completion is reported if AdMob also has nothing, or if this
                // call is not primary. For example, with condition "4", a failed Facebook load and
                // a ready admobAd, nothing is reported.
                if ((admobAd == null || !primary) && adLoading) {
                    AdEventHandler.onInterstitialComplete()
                }
            }
        } else {
            // Gate failed: the ad is skipped, but the caller still gets completion when adLoading
            // is set.
            if (adLoading) {
                AdEventHandler.onInterstitialComplete()
            }
        }
    }

    /**
     * shows admob interstitial
     * @param activity activity instance
     * @param primary boolean value
     * @param condition app switch condition
     * @param adLoading boolean value
     * @param eventName string value containing event name
     * */
    fun showAdmobAndLoad(
        activity: Activity,
        primary: Boolean,
        condition: String,
        adLoading: Boolean,
        eventName: String
    ) {
        // Uses the same gate as showFbAndLoad: flagThree off, online, and more than
        // minIntervalSeconds since the last impression.
        if (!CardUtils.flagThree && isNetworkAvailable(activity) && elapsedSeconds(lastAdShownTime) > minIntervalSeconds) {
            Log.i(TAG, "showAndLoadInterstitial: admob show and load called")
            // admobAd is set only on a successful load, so non-null here means the ad is ready to
            // show.
            if (admobAd != null) {
                val coroutineScope = CoroutineScope(Dispatchers.Default)
                coroutineScope.launch {
                    // The 1.5 s wait runs only in the loading flow. The show and callback setup
                    // then happen together on Main.
                    if (adLoading) delay(1500)
                    // Switching the context to the main thread
                    withContext(Dispatchers.Main) {
                        admobAd?.show(activity)

                        // The callback is registered on the same ad right after show(), within one
                        // main-thread block.
                        admobAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            // dismissed
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                if (CardUtils.trackAdDismissal) {
                                    CardUtils.adDismissed = true
                                }

                                Log.i(
                                    TAG,
                                    "showAndLoadInterstitial: admob onAdDismissedFullScreenContent"
                                )

                                // Dismissal resets both CardUtils show flags, while impression
                                // sets adImpressionShown to true.
                                CardUtils.adImpressionShown = false
                                CardUtils.adShowPending = false

                                if (adLoading) {
                                    AdEventHandler.onInterstitialComplete()
                                }
                            }

                            // impression
                            override fun onAdImpression() {
                                super.onAdImpression()
                                Log.i(TAG, "showAndLoadInterstitial: admob onAdImpression")
                                // Emptying the slot lets loadAdmobInterstitial start a new load.
                                // The timestamp restarts the shared interval gate.
                                admobAd = null
                                lastAdShownTime = Calendar.getInstance().timeInMillis
                                // With adLoading set, completion can be reported from here, from
                                // dismissal, and from the line right after show().
                                if (adLoading) {
                                    AdEventHandler.onInterstitialComplete()
                                }
                                CardUtils.adImpressionShown = true
                                firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                                firebaseAnalytics!!.logEvent(
                                    "B_" + eventName + "_ADMOB_IMPRESSION",
                                    Bundle()
                                )
                            }
                        })
                        // Reported as soon as show() returns, independent of the callbacks above.
                        if (adLoading) {
                            AdEventHandler.onInterstitialComplete()
                        }
                    }
                }
            } else {
                // No AdMob ad: completion is reported if Facebook also has nothing, or if this
                // call is not primary. With condition "3" and a pending fbAd, it waits.
                if ((fbAd == null || !primary) && adLoading) {
                    AdEventHandler.onInterstitialComplete()
                }
            }
        } else {
            // Gate failed: no ad is shown, but completion is still reported for the loading flow.
            if (adLoading) {
                AdEventHandler.onInterstitialComplete()
            }
        }
    }

    /**
     * Admob interstitial load call back class.
     * */
    private class AdmobLoadCallback(
        private val activity: Activity,
        private val primary: Boolean
    ) : InterstitialAdLoadCallback() {
        // loaded
        override fun onAdLoaded(interstitialAd: AdmobInterstitialAd) {
            Log.d(TAG, "admob Ad was loaded.")
            // Storing the ad here makes admobAd non-null only after a real load, and clears
            // loading for the show methods.
            admobAd = interstitialAd
            loading = false
            CardUtils.logCardEvent(activity, "admob Ad Load")
        }

        // failed to load
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.d(TAG, adError.message)
            Log.d(TAG, "admob Ad was failed")
            CardUtils.logCardEvent(activity, "onAdFailedToLoad")
            // A primary failure keeps loading true and skips the timer, just as the Facebook
            // listener does.
            admobAd = null
            if (!primary) {
                loading = false
                timer?.onFinish()
            }
        }
    }

    /**
     * Returns whole seconds between startTime and now, truncated toward zero. With startTime 0
     * this is the seconds since the epoch, so the first show always passes the gate.
     */
    fun elapsedSeconds(startTime: Long): Int {
        val currentTime: Long = Calendar.getInstance().timeInMillis
        val elapsedTimeMillis = currentTime - startTime
        return TimeUnit.MILLISECONDS.toSeconds(elapsedTimeMillis).toInt()
    }


}
