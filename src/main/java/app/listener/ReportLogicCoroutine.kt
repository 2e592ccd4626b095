/*
 * Shows a satisfaction dialog on the main thread when locked entries exist for packages other than
 * this app. The count for the app's own package is subtracted from the total, so 5 total minus 1
 * own gives 4. The new dialog is stored on the activity and the top overlay is dismissed.
 */
package app.listener

import app.db2.LockedAppRepository
import app.dialogs.SatisfactionDialog
import app.locker.android.app.main.HomeFragmentActivity
import app.util.StringDecoder
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportLogicCoroutine(
    activity: HomeFragmentActivity,
        launchCount: Int
): Unit {
    val dbTmpCount = LockedAppRepository.ops.countLocked(activity, activity.packageName)
    val countLocked = LockedAppRepository.ops.countLocked(activity, null)
    val count = countLocked - dbTmpCount
    if (count > 0) {
        withContext(Dispatchers.Main) {
            val progressDialog = SatisfactionDialog(activity)
            progressDialog.dismissListener = NavigationClickAction.TIMESTAMP_ACTION
            progressDialog.clickListener = NavigationClickAction.PRIVACY_ACTION
            activity.progressDialog = progressDialog
            activity.progressDialog?.show()
            // The incremented launch count is written only when the dialog is shown. A count of
            // zero or below writes nothing.
            MMKV.defaultMMKV().encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), launchCount + 1)
            activity.dismissTopOverlay()
        }
    }
}
