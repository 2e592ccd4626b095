package app.ui.listener

import app.locker.applock.ui.guide.SetLockActivity
import kotlinx.coroutines.delay

// Resets the fingerprint view after a short pause, then runs the optional callback.
internal class FingerprintAnimationCoroutine(
    private val activity: SetLockActivity,
    private val onFinishCallback: Function0<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(500L)
        this.activity.dialog?.fingerprintView?.reset()
        this.onFinishCallback?.invoke()
    }
}
