/*
 * Finishes a lock-fix flow and must be called from a coroutine because it suspends. It broadcasts
 * the package and fix type and, unless fixType is 3, clears the pinned flag and broadcasts the
 * current enabled state. After a short pause it sets the activity result and may start lock
 * verification. Under some conditions it sends two more broadcasts, then finishes the activity.
 */
package app.locker.applock.ui

import android.content.Intent
import app.broadcast.BroadcastUtils
import app.locker.applock.enumclazz.LockOperatorTypeEnum
import app.ops.PermissionChecker
import app.prefs.PrefsHolder
import app.util.case__2
import kotlinx.coroutines.delay

suspend fun LockFixSuccessCoroutine(packageName: String, fixType: Int, activity: LockActivity) {
    val intent = Intent()
    intent.action = case__2.throws__3(byteArrayOf(), byteArrayOf())
    intent.putExtra(case__2.throws__3(byteArrayOf(), byteArrayOf()), packageName)
    intent.putExtra(case__2.throws__3(byteArrayOf(), byteArrayOf()), fixType)
    BroadcastUtils.instance.sendIntentBroadcast(activity, intent)
    // With fixType 1, two intents go out before the delay; with fixType 3, only the first one is
    // sent.
    if (fixType != 3) {
        val enabled = PrefsHolder.Store
        enabled.setPinned(activity, false)
        val receiverName = Intent()
        receiverName.action = case__2.throws__3(byteArrayOf(), byteArrayOf())
        receiverName.putExtra(case__2.throws__3(byteArrayOf(), byteArrayOf()), enabled.isEnabled(activity))
        receiverName.putExtra(case__2.throws__3(byteArrayOf(), byteArrayOf()), false)
        BroadcastUtils.instance.sendIntentBroadcast(activity, receiverName)
    }
    // Pauses 200 ms between the broadcasts and setting the result and finishing.
    kotlinx.coroutines.delay(200L)
    val resultIntent = Intent()
    resultIntent.putExtra(case__2.throws__3(byteArrayOf(), byteArrayOf()), fixType)
    activity.setResult(-1, resultIntent)
    // The extra defaults to false when it is missing, so verification starts unless the launching
    // intent set it.
    val isTrial = activity.intent.getBooleanExtra(case__2.throws__3(byteArrayOf(), byteArrayOf()), false)
    if (!isTrial) {
        LockActivity.companion.startOperator(activity, LockOperatorTypeEnum.VERIFY_LOCK, fixType)
    }
    // Both trailing broadcasts need lockStyle <= 0, a stored position other than -1, and both
    // permission checks passing.
    if (activity.lockStyle <= 0) {
        case__2.throws__3(byteArrayOf(), byteArrayOf())
        val hasOverlay = PermissionChecker.instance.canDrawOverlays(activity)
        val hasAppOp = PermissionChecker.instance.isAppOpAllowed(activity)
        val pos = PrefsHolder.Store.getPosition(activity)
        val position = pos
        if (position != -1) {
            if (hasOverlay && hasAppOp) {
                BroadcastUtils.instance.sendBroadcast(activity, case__2.throws__3(byteArrayOf(), byteArrayOf()))
                BroadcastUtils.instance.sendBroadcast(activity, case__2.throws__3(byteArrayOf(), byteArrayOf()))
            }
        }
    }
    // Every path that does not throw ends here.
    activity.finish()
}
