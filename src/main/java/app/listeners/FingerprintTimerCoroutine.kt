package app.listeners

import app.locker.applock.service.LocalLockService
import app.locker.applock.ui.FingerprintLockActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Polls every 300 ms and restarts fingerprint recognition while the lock service is not running
suspend fun FingerprintTimerCoroutine(activity: FingerprintLockActivity) {
        delay(300L)
        while (true) {
            if (!LocalLockService.isRunning()) {
                withContext(Dispatchers.Main) {
                    activity.startFingerprint()
                }
                activity.cancelLockJob()
            }
            delay(300L)
        }
}
