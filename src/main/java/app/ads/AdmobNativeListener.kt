package app.ads

import android.util.Log
import android.view.View
import android.widget.FrameLayout

import g5.c_2
import g5.m_2

class AdmobNativeListener(
    val keepOnFail: Boolean,
    val controller: AdController,
    val layout: FrameLayout
) : c_2() {
    override fun g(loadAdError: m_2) {
        super.g(loadAdError)
        Log.d("TAG", "onAdLoaded failed")
        Log.d("TAG_app", loadAdError.c())
        // With keepOnFail the slot keeps whatever it showed. Otherwise it is emptied and hidden.
        if (keepOnFail) controller.smallLayout
        else {
            layout.removeAllViews()
            layout.visibility = View.GONE
        }
    }

    override fun i() {
        super.i()
        Log.d("starting_screen_TAG", "onAdLoaded")
    }

}
