/*
 * Closes the guide activity's progress dialog when the ad fails to show, is shown, or is
 * dismissed.
 */
package app.locker.onboarding

import app.ads.AdCallback
import app.locker.android.app.ui.guide.AppFirstGuideFragmentActivity

class GuideAdListener(val activity: AppFirstGuideFragmentActivity): AdCallback {
    override fun onAdFailedToShow() {
        activity.progressDialog?.dismiss()
    }

    override fun onAdShowed() {
        activity.progressDialog?.dismiss()
    }

    override fun onAdDismissed() {
        activity.progressDialog?.dismiss()
    }
}
