/*
 * Reacts to AdMob native load results for one container. On failure it logs the error and, unless
 * keepOnFail is set, empties and hides the container. A successful load is only logged, since the
 * controller's forNativeAd callback places the view.
 */
package app.ads

import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdmobNativeListener(
    val keepOnFail: Boolean,
    val controller: AdController,
    val layout: FrameLayout
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d("TAG", "onAdLoaded failed")
        Log.d("TAG_app", loadAdError.message)
        if (!keepOnFail) {
            layout.removeAllViews()
            layout.visibility = View.GONE
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("starting_screen_TAG", "onAdLoaded")
    }

}
