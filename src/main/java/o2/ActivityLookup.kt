package o2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import app.util.RuntimeUtil

/**
 * Singleton provider for [Finder] — locates launchable activities by package name.
 */
object ActivityLookup {

    @JvmField
    val instance = Finder()

    class Finder {

        /**
         * Queries the activities that handle the encoded intent and returns the
         * [ComponentName] of the first one in [packageFilter], or null if none found.
         */
        fun findComponent(context: Context, packageFilter: String): ComponentName? {
            val launcherIntent = Intent(RuntimeUtil.decodeString(byteArrayOf(), byteArrayOf())).apply {
                addCategory(RuntimeUtil.decodeString(byteArrayOf(), byteArrayOf()))
                flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            }

            val pm = context.packageManager
            val activities: List<ResolveInfo> = pm.queryIntentActivities(launcherIntent, 1)

            var matchedClass: String? = null
            for (info in activities) {
                if (info.activityInfo.packageName == packageFilter) {
                    matchedClass = info.activityInfo.name
                    break
                }
            }

            return matchedClass?.let { ComponentName(packageFilter, it) }
        }
    }
}
