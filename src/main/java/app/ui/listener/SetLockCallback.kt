/*
 * Passes fingerprint results to SetLockActivity.handleAuthResult: success sends 1 with a callback
 * calling setSuccess(null, 3), while failure and help both send -1 with no callback.
 */
package app.ui.listener

import app.locker.applock.ui.guide.SetLockActivity
import app.fingerprint.FingerprintCallback

class SetLockCallback(private val activity: SetLockActivity) : FingerprintCallback {
    override fun onSuccess() {
        val callback: () -> Unit = {
            activity.setSuccess(null, 3)
        }
        SetLockActivity.handleAuthResult(activity, 1, callback)
    }

    override fun onFailure() {
        SetLockActivity.handleAuthResult(activity, -1, null)
    }

    override fun onHelp() {
        SetLockActivity.handleAuthResult(activity, -1, null)
    }
}
