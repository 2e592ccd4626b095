/*
 * Builds the parts needed to post a notification that opens the app: PendingIntents and
 * NotificationCompat builders bound to a channel. createLaunchIntent picks the target. When the
 * stored launch index is 1 to 3, it makes an action intent from AppUtils.getLaunchActions;
 * otherwise it makes an explicit intent to LauncherActivity. In both cases the intent is
 * restricted to this package. Both PendingIntent methods wrap its result and supply their own
 * fallback when it returns null. The two builder methods run identical steps: on Android O and
 * later they create the channel if the NotificationManager lacks it, then return a builder for
 * that channel id.
 */
package app.locker.lockview

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.ads.ResultUtils
import app.locker.android.app.LauncherActivity
import app.storage2.StoreHolder
import app.locker.util.package__2
import utils.AppUtils

class NotificationHelper {
    companion object {
        val helper: Notifications = Notifications()
    }

    class Notifications {
        @Throws(ClassNotFoundException::class)
        fun createPendingIntent(context: Context): PendingIntent {
            // Uses the launch intent when one can be built; otherwise it loads an activity class
            // by the name from package__2.extends__3, and Class.forName throws
            // ClassNotFoundException if no such class exists.
            var activityIntent: Intent? = createLaunchIntent(context)
            if (activityIntent == null) {
                val name = package__2.extends__3(byteArrayOf(), byteArrayOf())
                activityIntent = Intent(context, Class.forName(name))
            }
            // Restricts the intent to this app's package and adds one string extra, whose key and
            // value both come from package__2.extends__3.
            activityIntent.apply {
                setPackage(context.packageName)
                putExtra(
                    package__2.extends__3(byteArrayOf(), byteArrayOf()),
                    package__2.extends__3(byteArrayOf(), byteArrayOf())
                )
            }

            // Android 12 (S) and later require a mutability flag, so FLAG_IMMUTABLE is used there.
            // Older versions use FLAG_UPDATE_CURRENT, so a new extra replaces the one held by a
            // matching existing PendingIntent.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT

            // With request code 0, calls whose intents compare equal share one PendingIntent.
            return PendingIntent.getActivity(context.applicationContext, 0, activityIntent, flags)
        }

        fun createChannelBuilder(context: Context): NotificationCompat.Builder {
            // Android releases before O have no notification channels, so a plain builder is
            // returned.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return NotificationCompat.Builder(context)

            val manager = context.getSystemService(
                package__2.extends__3(byteArrayOf(), byteArrayOf())
            ) as NotificationManager
            val channelId = package__2.extends__3(byteArrayOf(), byteArrayOf())
            // Returns null when the channel doesn't exist yet, and that decides whether it is
            // created below.
            var channel = manager.getNotificationChannel(channelId)

            val shouldCreate = channel == null
            if (shouldCreate) {
                // The channel id is also its user-visible name. Once a channel exists, the app
                // can't change its sound, vibration or importance, so these settings only take
                // effect on first creation.
                channel = NotificationChannel(
                    channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = ""
                    enableVibration(false)
                    setSound(null, null)
                    setShowBadge(false)
                }
                manager.createNotificationChannel(channel)
            }

            return NotificationCompat.Builder(context, channelId).apply {
                if (shouldCreate) setChannelId(channelId)
            }
        }

        /**
         * Runs the same steps as createChannelBuilder, taking the service name and channel id from
         * package__2.extends__3 with the same arguments.
         */
        fun createBuilderWithChannel(context: Context): NotificationCompat.Builder {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return NotificationCompat.Builder(context)

            val manager = context.getSystemService(
                package__2.extends__3(byteArrayOf(), byteArrayOf())
            ) as NotificationManager
            val channelId = package__2.extends__3(byteArrayOf(), byteArrayOf())
            var channel = manager.getNotificationChannel(channelId)

            val shouldCreate = channel == null
            if (shouldCreate) {
                channel = NotificationChannel(
                    channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = ""
                    enableVibration(false)
                    setSound(null, null)
                    setShowBadge(false)
                }
                manager.createNotificationChannel(channel)
            }

            return NotificationCompat.Builder(context, channelId).apply {
                if (shouldCreate) setChannelId(channelId)
            }
        }

        fun createLaunchPendingIntent(context: Context): PendingIntent {
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT

            // Falls back to an explicit LauncherActivity intent when createLaunchIntent returns
            // null; unlike createPendingIntent, it adds no extra and never calls Class.forName.
            return PendingIntent.getActivity(
                context.applicationContext, 0,
                createLaunchIntent(context) ?: Intent(context, LauncherActivity::class.java), flags
            )
        }

        fun createLaunchIntent(context: Context): Intent? {
            val launchActions = AppUtils.getLaunchActions()
            var target: Intent? = null
            // runCatching swallows any exception from the store lookup, the action lookup or
            // intent building, and the method then returns null.
            runCatching {
                val launchIdx = StoreHolder.instance.getLaunchIndex(context)
                // Example: index 2 builds Intent(launchActions[2]) as an implicit action, while
                // index 0 or 4 takes the LauncherActivity branch.
                val intent = if (launchIdx in 1..3) {
                    val action = launchActions[launchIdx]
                    Intent(action)
                } else {
                    // prepare() runs on activityStack only when it is non-null, before the
                    // LauncherActivity class is chosen.
                    val act = ResultUtils.activityStack?.let {
                        it.prepare()
                        LauncherActivity::class.java
                    }
                    Intent(context, act)
                }
                // Restricting resolution to this package keeps an action intent from opening
                // another app's activity.
                intent.setPackage(context.packageName)
                target = intent
            }
            return target
        }
    }
}
