/*
 * Shows a Facebook native ad loaded through the controller's fullNativeAd. It inflates the full
 * native layout with the controller's inflater, binds it through bindFbNativeView, and swaps it
 * into the container. On error the container is hidden, but kept non-empty, unless keepOnFail is
 * set.
 */
package app.ads

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout

import com.renlera.master.bussiness.card.carkmaker.invitation.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener

class FbNativeListener(
    val keepOnFail: Boolean,
    val layout: FrameLayout,
    val controller: AdController
)  : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad) {
    }

    @SuppressLint("InflateParams")
    override fun onAdLoaded(ad: Ad) {
        // The identity check drops callbacks from an ad that a newer loadFbNative call has
        // replaced.
        if (controller.fullNativeAd == null || controller.fullNativeAd !== ad) return

        // A null parent means the view has no layout params from layout until addView below
        // attaches it.
        val adView =  controller.layoutInflater.inflate(R.layout.fb_native_full_ad_layout, null)
        controller.bindFbNativeView(controller.mContext, adView, controller.fullNativeAd!!)
        layout.removeAllViews()
        layout.addView(adView)
    }

    override fun onError(ad: Ad, adError: AdError) {
        if (!keepOnFail) layout.visibility = View.GONE
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onLoggingImpression(ad: Ad) {
    }
}
