/*
 * Closes the wrapped AlertDialog on every ad callback, whether the ad showed, was dismissed or
 * failed to show, but only while it is still showing.
 */
package app.listeners

import androidx.appcompat.app.AlertDialog
import app.ads.AdCallback

class AlertDialogDismissListener(private val dialog: androidx.appcompat.app.AlertDialog) :
    AdCallback {
    override fun onAdFailedToShow() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onAdDismissed() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onAdShowed() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
