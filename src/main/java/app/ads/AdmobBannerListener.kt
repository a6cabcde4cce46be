package app.ads

import android.util.Log
import android.widget.LinearLayout

import g5.c_2
import g5.m_2

class AdmobBannerListener(
    val layout: LinearLayout?,
    val controller: AdController
) : c_2() {
    override fun g(loadAdError: m_2) {
        super.g(loadAdError)
        Log.d("Banner_ad", loadAdError.c())
    }

    override fun i() {
        super.i()
        // A null layout throws here. On success the loaded banner replaces earlier children.
        layout!!.removeAllViews()
        layout.addView(controller.bannerAd)
    }
}
