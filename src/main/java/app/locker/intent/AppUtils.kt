/*
 * Gathers app and package details from the system package manager for an app-locking feature:
 * version strings, icons, labels, a category code and whether a service is running. The central
 * path is getAppInfoEntityList, which queries activities with getLauncherActivities, labels each
 * result with getAppLabel and getAppType, and marks packages found in LockedAppStore. Most lookups
 * catch failures and fall back to an empty string, a default icon or false. Several intent
 * actions, categories, a separator and a date pattern come from StringDecoder at call time.
 */
package app.locker.intent

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.ContextCompat
import app.locker.applock.R
import app.locker.applock.bean.AppInfoEntity
import app.lock.storage.LockedAppStore
import android.text.TextUtils
import util.StringDecoder
import java.text.SimpleDateFormat

class AppUtils {
    companion object {
        @JvmField
        var lastCheckTime: Long = 0

        init {
            System.currentTimeMillis()
            System.currentTimeMillis()
        }

        fun getVersionName(context: Context): String {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        }

        fun getVersionString(context: Context): String {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Joins name and code with a dot, so version name "1.2" with code 5 gives "1.2.5".
            return "${packageInfo.versionName}.${packageInfo.versionCode}"
        }

        fun isServiceRunning(context: Context, name: String?): Boolean {
            // A null or empty name returns false before the system service is queried.
            if (TextUtils.isEmpty(name)) return false
            return try {
                val activityManager =
                    context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ActivityManager
                val serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE)
                // Matches the exact class name, and any Throwable from the lookup or cast yields
                // false.
                serviceInfos?.any { it.service.className == name } == true
            } catch (e: Throwable) {
                false
            }
        }

        fun getTimeOptionMillis(checkType: Int): Long {
            val timeOptions = arrayListOf<Long>()
            // A negative index or one past the end returns 0 instead of throwing.
            if (checkType < 0 || checkType >= timeOptions.size) {
                return 0
            }
            return timeOptions[checkType]
        }

        /**
         * Returns seven labels in a fixed order, so callers can treat a position in this list as
         * an option index.
         */
        fun getLockTimeOptions(context: Context) = arrayListOf(
            context.getString(R.string.name_none),
            context.getString(R.string.name_second_15),
            context.getString(R.string.name_second_30),
            context.getString(R.string.name_minute_1),
            context.getString(R.string.name_minute_2),
            context.getString(R.string.name_minute_3),
            context.getString(R.string.name_screen_off)
        )

        fun getAppIcon(context: Context?, pkg: String?): Drawable? {
            if (context != null && pkg != null) {
                // The app's own package gets a bundled lock icon instead of the installed one.
                return if (pkg == context.packageName) {
                    ContextCompat.getDrawable(context, R.drawable.icon_set_lock_app_img)
                } else try {
                    context.packageManager.getApplicationIcon(pkg)
                } catch (e: Throwable) {
                    // A package that can't be found or read falls back to the generic icon.
                    ContextCompat.getDrawable(context, R.drawable.icon_android_default)
                }
            }
            // Reached only when context or pkg is null: no context means no drawable, while a null
            // pkg with a context still gets the generic icon.
            if (context == null) {
                return null
            }
            return ContextCompat.getDrawable(context, R.drawable.icon_android_default)
        }

        suspend fun getAppInfoEntityList(context: Context): List<AppInfoEntity> {
            val appInfoEntityList = ArrayList<AppInfoEntity>()
            val lockedApps = LockedAppStore.operations.getAllLocked(context)
            val launcherInfoList = getLauncherActivities(context)
            for (launcherInfo in launcherInfoList) {
                // Leaves the app's own package out of the list.
                if (launcherInfo.activityInfo.packageName != context.packageName) {
                    val appInfoEntity = AppInfoEntity()
                    appInfoEntity.label = getAppLabel(context, launcherInfo)
                    appInfoEntity.packageName = launcherInfo.activityInfo.packageName
                    appInfoEntity.category = getAppType(context, launcherInfo)
                    // Linear scan per entry; visible stays at its default unless the package
                    // appears among the locked apps.
                    for (lockedApp in lockedApps) {
                        if (lockedApp.packageName == appInfoEntity.packageName) {
                            appInfoEntity.visible = true
                            break
                        }
                    }
                    // One entry is added per resolved activity, so a package with several matching
                    // activities appears more than once.
                    appInfoEntityList.add(appInfoEntity)
                }
            }
            return appInfoEntityList
        }

        fun getAppLabel(context: Context, app: ResolveInfo): String {
            val pm = context.packageManager
            return if (pm == null) {
                ""
            } else {
                // Uses the application label, not the activity label, so all activities of one
                // package show the same name.
                app.activityInfo.applicationInfo.loadLabel(pm).toString()
            }
        }

        // 4 for non-system apps and default protected packages, 3 for special packages, 1 for other system apps
        fun getAppType(context: Context, app: ResolveInfo): Int {
            val activityInfo = app.activityInfo
            val pkg = activityInfo.packageName
            // Any app without the system flag is type 4, even if it is also in the special list.
            return if ((activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                4
            } else if (getSpecialPackages().contains(pkg)) {
                3
            } else if (getDefaultProtectedPackages().contains(pkg)) {
                4
            } else {
                1
            }
        }

        fun getLauncherActivities(context: Context): List<ResolveInfo> {
            val intent = Intent()
            intent.addCategory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.setAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // A null package manager yields an empty list, so callers loop over nothing.
            val pm = context.packageManager ?: return emptyList()
            return if (Build.VERSION.SDK_INT >= 30) {
                pm.queryIntentActivities(intent, PackageManager.MATCH_UNINSTALLED_PACKAGES)
            } else pm.queryIntentActivities(intent, PackageManager.MATCH_UNINSTALLED_PACKAGES)
        }

        fun getDefaultProtectedPackages(): List<String> {
            val defaultProtectedPackages = arrayListOf<String>()
            return defaultProtectedPackages
        }

        fun getSpecialPackages(): List<String> {
            return arrayListOf<String>()
        }

        fun getLauncherPackageNames(context: Context): List<String> {
            val result: MutableList<String> = ArrayList()
            val pm = context.packageManager
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.addCategory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Only activities that match the default category are returned, one package name per
            // activity, duplicates included.
            val resolvedInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (ri in resolvedInfoList) {
                result.add(ri.activityInfo.packageName)
            }
            return result
        }

        fun joinWithSeparator(list: List<Any>): String? {
            val sb = StringBuilder()

            for (item in list) {
                sb.append(item.toString()).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            return if (sb.isEmpty()) {
                // An empty list returns null; otherwise exactly one trailing character is cut,
                // which removes the final separator only when it is one character long.
                null
            } else sb.substring(0, sb.length - 1)
        }

        fun getAppName(context: Context, app: String?): String {
            if (app == null) return ""
            // An unknown package or any lookup failure returns an empty string.
            return try {
                val applicationInfo = context.packageManager.getApplicationInfo(app, PackageManager.GET_META_DATA)
                context.packageManager.getApplicationLabel(applicationInfo).toString()
            } catch (e: Throwable) {
                ""
            }
        }

        fun formatDate(timestamp: Long): String {
            // A new formatter with the default locale is created on every call, so no formatter is
            // shared between threads.
            val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return sdf.format(timestamp)
        }

        fun goHome(context: Context) {
            val homeIntent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // NEW_TASK lets the intent start from a non-Activity context such as a service.
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            homeIntent.addCategory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            context.startActivity(homeIntent)
        }
    }
}
