/*
 * Gathers static helpers for an app locker: it queries the package manager for launcher
 * activities, builds AppInfoEntity rows flagged against LockedAppStore, looks up icons, labels and
 * the version, classifies apps as user or system, and formats interval entries, joined lists and
 * dates. In getAppInfoEntityList, the results of getLauncherActivities flow through getAppLabel
 * and classifyApp, and each entity is then matched against the locked list fetched once at the
 * start. Every member lives in the companion object, and the only mutable state is startTime.
 */
package utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.ContextCompat
import app.lock.storage.LockedAppStore
import app.locker.applock.R
import app.locker.applock.bean.AppInfoEntity
import app.locker.util.package__2
import java.text.SimpleDateFormat

class AppUtils {
    companion object {
        @JvmField
        var startTime: Long = 0

        init {
            System.currentTimeMillis()
            System.currentTimeMillis()
        }


        /**
         * Returns true only when a running service's class name equals className exactly.
         */
        fun isServiceRunning(
            context: Context, className: String?
        ): Boolean {
            return try {
                // A null or blank name returns false before any system service is touched.
                if (className.isNullOrBlank()) return false
                val serviceList =
                    (context.getSystemService(package__2.extends__3(byteArrayOf(), byteArrayOf())) as ActivityManager).getRunningServices(Int.MAX_VALUE)
                serviceList?.any { className == it.service.className } ?: false
            } catch (e: Throwable) {
                // Any exception, such as a failed cast of the system service, ends as false rather
                // than propagating.
                false
            }
        }

        fun getIntervalList(): ArrayList<String> = arrayListOf()

        // The first entry maps to 0 and the last one to -1
        fun getIntervalAt(index: Int): Long {
            if (index == 0) return 0L
            if (index == getIntervalList().size - 1) return -1L
            // Each branch checks whether the entry contains a marker string and parses the text
            // after the marker's first occurrence, so toLong throws NumberFormatException if that
            // text is empty or not numeric.
            return when {
                getIntervalList()[index].contains(package__2.extends__3(byteArrayOf(), byteArrayOf())) -> getIntervalList()[index].substringAfter(
                    package__2.extends__3(byteArrayOf(), byteArrayOf()), ""
                ).toLong()

                getIntervalList()[index].contains(package__2.extends__3(byteArrayOf(), byteArrayOf())) -> getIntervalList()[index].substringAfter(
                    package__2.extends__3(byteArrayOf(), byteArrayOf()), ""
                ).toLong()

                else -> 0L
            }
        }

        fun getVersionName(context: Context): String {
            // The !! throws if the installed package reports no version name.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        }

        fun getIgnoredPackages(): List<String> = listOf()

        /** Packages whose unlocking asks for confirmation first (names hidden in the original, none known here). */
        fun getSpecialApps(): List<String> = app.locker.intent.AppUtils.getSpecialPackages()

        /** Apps that can't be locked reliably: locking one asks the user to confirm first (a hidden list in the app, none known here). */
        fun getProtectedPackages(): List<String> = app.locker.intent.AppUtils.getDefaultProtectedPackages()

        /**
         * An app with several launcher activities yields one entity per activity, so the same
         * package can appear more than once.
         */
        suspend fun getAppInfoEntityList(context: Context): List<AppInfoEntity> =
            mutableListOf<AppInfoEntity>().also { appInfos ->
                val locked = LockedAppStore.operations.getAllLocked(context)
                getLauncherActivities(context).forEach { app ->
                    val packageName = app.activityInfo.packageName
                    // This app's own launcher activity is left out of the list.
                    if (packageName != context.packageName) {
                        val entity = AppInfoEntity().apply {
                            // The entity's packageName field receives the display label and
                            // appName the package name, so the locked match below compares against
                            // appName.
                            this.packageName = getAppLabel(context, app)
                            appName = app.activityInfo.packageName
                            type = classifyApp(context, app)
                        }
                        // A linear scan that stops at the first match, so the cost grows with
                        // launcher count times locked count.
                        for (lockedApp in locked) {
                            if (lockedApp.packageName == entity.appName) {
                                entity.locked = true
                                break
                            }
                        }
                        appInfos.add(entity)
                    }
                }
            }

        fun getLauncherActivities(context: Context): List<ResolveInfo> {
            val intent = Intent()
            intent.addCategory(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            intent.action = package__2.extends__3(byteArrayOf(), byteArrayOf())
            // A null package manager gives an empty list instead of an error.
            return context.packageManager?.let {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                    it.queryIntentActivities(
                        intent, 8192
                    )
                else it.queryIntentActivities(
                    intent,
                    8192
                )
            } ?: emptyList()
        }

        /**
         * The label comes from the application, not the activity, so all activities of one app
         * share it, and a null package manager gives "".
         */
        fun getAppLabel(context: Context, app: ResolveInfo): String =
            context.packageManager?.let { packageManager ->
                app.activityInfo.applicationInfo.loadLabel(packageManager)
                    .toString()
            } ?: ""

        fun getExcludedPackages(): List<String> = listOf()

        /** The packages the guide checks before the user picks any (a hidden list in the app). */
        fun getPackageNames(): List<String> = listOf()

        /** The app's screens that are open now. */
        fun getRunningActivities(): List<android.app.Activity> =
            app.ads.ResultUtils.activityStack?.getActivities() ?: emptyList()

        fun getAppIcon(context: Context?, packageName: String?): Drawable? =
            if (context != null && packageName != null) {
                // This app gets its bundled lock drawable, and an unknown package makes
                // getApplicationIcon throw, which runCatching turns into null.
                if (packageName == context.packageName) ContextCompat.getDrawable(context, R.drawable.icon_set_lock_app_img) else
                    runCatching { context.packageManager.getApplicationIcon(packageName) }
                        .getOrNull()
            } else null

        fun getAppName(context: Context, packageName: String?): String {
            if (packageName == null) return ""
            // Any lookup failure, such as an uninstalled package, returns "" rather than throwing.
            return runCatching {
                context.packageManager.getApplicationLabel(
                    context.packageManager.getApplicationInfo(
                        packageName, PackageManager.GET_META_DATA
                    )
                ).toString()
            }.getOrDefault("")
        }

        // 4: user or excluded app, 3: listed system app, 1: other system app
        fun classifyApp(context: Context, app: ResolveInfo): Int {
            var type: Int
            app.activityInfo.run {
                val pkgName = packageName
                type = when {
                    // The system flag is tested first, so every non-system app gets 4 whatever the
                    // lists hold, and a system app found in neither list falls to 1.
                    applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0 -> 4

                    pkgName in listOf<String>() -> 3

                    // System apps named in getExcludedPackages are typed 4, the same as user apps.
                    pkgName in getExcludedPackages() -> 4
                    else -> 1
                }
            }
            return type
        }

        fun join(list: List<Any>?): String? {
            if (list == null) return null
            val stringBuilder = StringBuilder()
            list.forEach {
                stringBuilder.append(it.toString()).append(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            }
            // An empty list also yields null, because nothing was appended.
            if (stringBuilder.isEmpty()) return null
            // Removes the last character, so with a one-character separator [1, 2] builds 1 sep 2
            // sep and the result is 1 sep 2.
            return stringBuilder.substring(0, stringBuilder.length - 1)
        }

        fun formatDate(time: Long): String {
            // A new SimpleDateFormat is built on every call, and time is read as epoch
            // milliseconds in the default time zone.
            val dateFormat = SimpleDateFormat(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            return dateFormat.format(time)
        }
    }
}
