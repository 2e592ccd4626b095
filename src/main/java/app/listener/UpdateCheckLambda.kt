/*
 * When the installed version code is below the count carried in Params, shows an update dialog
 * that is forced when flags equals 1, with update and dismiss listeners bound to the activity.
 */
package app.listener

import app.broadcast.Params
import app.locker.android.app.main.HomeFragmentActivity
import ui.sheet.UpdateDialog

class UpdateCheckLambda(val activity: HomeFragmentActivity) : (Params) -> Unit {
    override fun invoke(data: Params) {
        if (activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode.toLong() < data.count) {
            val dialog = UpdateDialog(isForce = data.flags == 1)

            dialog.updateListener = ClickDispatcher(data, activity, 0)

            dialog.dismissListener = HomeMenuClickListener(activity, 6)

            dialog.show(activity.supportFragmentManager, e4.case__2.throws__3(byteArrayOf(), byteArrayOf()))
        }
    }
}
