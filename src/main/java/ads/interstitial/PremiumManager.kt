package ads.interstitial

import android.app.Activity

/**
 * Readies the ad networks for a user without premium. There is no billing, so nothing here makes a
 * user premium, and the ad stand-ins need no start-up.
 */
class PremiumManager(activity: Activity) {
    fun initialize(activity: Activity) {
    }
}
