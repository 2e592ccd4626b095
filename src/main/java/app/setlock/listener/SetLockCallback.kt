/*
 * Forwards fingerprint dialog results to SetLockActivity. Cancel and dismiss both report -1, and
 * success reports 1 with a callback that calls onLockSetResult(null, 3). Errors only show a toast,
 * and only for code 7.
 */
package app.setlock.listener

import android.widget.Toast
import app.fingerprint.FingerprintCallback
import app.locker.applock.ui.guide.SetLockActivity

class SetLockCallback(val activity: SetLockActivity) : FingerprintCallback {
    override fun onCancel() {
        activity.onFingerprintEvent(-1, null)
    }

    override fun onDismiss() {
        activity.onFingerprintEvent(-1, null)
    }

    override fun onError(errorCode: Int, errString: CharSequence?) {
        // 7: sensor locked out after too many attempts
        if (errorCode == 7) {
            Toast.makeText(activity, errString.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess() {
        activity.onFingerprintEvent(1) { activity.onLockSetResult(null, 3) }
    }
}
