/*
 * Puts the controller's current Facebook banner view into the layout once it loads, clearing
 * earlier children. Errors, clicks and impressions are ignored.
 */
package app.ads

import android.widget.LinearLayout

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener

class FbBannerListener(
    val layout: LinearLayout,
    val controller: AdController
) : AdListener {
    override fun onError(ad: Ad, adError: AdError) {
    }

    override fun onAdLoaded(ad: Ad) {
        layout.removeAllViews()
        layout.addView(controller.fbBannerView)
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onLoggingImpression(ad: Ad) {
    }
}
