/*
 * Compares the installed version code with the minor field of a received AdVersion. When the app
 * is older, it shows AppUpdateDialog with a dismiss listener and a stop listener bound to the
 * activity, passing whether major equals 1 to the dialog.
 */
package app.locker.listener

import androidx.fragment.app.FragmentManager
import app.ads3.AdVersion
import app.locker.android.app.main.HomeFragmentActivity
import app.ui.sheet.AppUpdateDialog

class UpdateCheckLambda(private val activity: HomeFragmentActivity) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        val ad = arg as AdVersion
        val packageInfo =
            activity.packageManager.getPackageInfo(
                activity.packageName,
                0
            )
        // For example, version code 40 against minor 42 shows the dialog, while 42 or higher shows
        // nothing.
        if (packageInfo.versionCode.toLong() < ad.minor) {
            val appUpdateDialog = AppUpdateDialog(ad.major == 1)
            val listener = SwitchClickListener(ad, activity)
            val string5: String = l8.package__2.extends__3(byteArrayOf(), byteArrayOf())
            appUpdateDialog.dismissListener = listener
            val stopListener = HomeTabClickListener(activity, 4)
            val string6: String = l8.package__2.extends__3(byteArrayOf(), byteArrayOf())
            appUpdateDialog.stopListener = stopListener
            val fragmentManager: FragmentManager = activity.getSupportFragmentManager()
            appUpdateDialog.show(fragmentManager, l8.package__2.extends__3(byteArrayOf(), byteArrayOf()))
        }
    }
}
