package app.setlock.listener

import app.locker.applock.ui.guide.SetLockActivity
import kotlinx.coroutines.delay

// Waits briefly, then resets the fingerprint view and runs the callback.
suspend fun SetLockActivity.fingerprintAnimation(onFinished: (() -> Unit)?) {
    delay(500)
    fingerprintDialog?.fingerprintView?.resetState()
    onFinished?.invoke()
}
