/*
 * Puts the controller's current AdMob banner into the given layout once it loads, replacing
 * earlier children. A failure is only logged and leaves the layout unchanged.
 */
package app.ads

import android.util.Log
import android.widget.LinearLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdmobBannerListener(
    val layout: LinearLayout?,
    val controller: AdController
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d("Banner_ad", loadAdError.message)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        layout!!.removeAllViews()
        layout.addView(controller.bannerAd)
    }
}
