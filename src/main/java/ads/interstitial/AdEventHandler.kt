package ads.interstitial

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * The "loading ad" overlay around an interstitial: shown before a show attempt, closed when the
 * caller's flow may go on. Both calls may come more than once for one ad.
 */
object AdEventHandler {
    private var dialog: Dialog? = null

    fun onInterstitialShown(activity: Activity) {
        if (dialog?.isShowing == true || activity.isFinishing) return
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    fun onInterstitialComplete() {
        val shown = dialog ?: return
        dialog = null
        if (shown.isShowing) runCatching { shown.dismiss() }
    }
}
