package app.locker.listener

import androidx.appcompat.app.case__2
import app.ads.interstitial.InterstitialAdListener

class AdDialogDismisser(private val dialog: case__2) : InterstitialAdListener {
    override fun onAdDismissed() {
        if (dialog.isShowing) dialog.dismiss()
    }

    override fun onAdShowed() {
        if (dialog.isShowing) dialog.dismiss()
    }

    override fun onAdFailedToShow() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
