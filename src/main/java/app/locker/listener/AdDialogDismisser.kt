/*
 * Closes the given dialog when an ad is dismissed, is shown or fails to show; each callback checks
 * isShowing first, so repeated calls do nothing.
 */
package app.locker.listener

import androidx.appcompat.app.AlertDialog
import app.ads.AdCallback

class AdDialogDismisser(private val dialog: AlertDialog) : AdCallback {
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
