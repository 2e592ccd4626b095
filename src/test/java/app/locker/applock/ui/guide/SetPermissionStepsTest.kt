package app.locker.applock.ui.guide

import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import adapter.AppTypeAdapter
import app.locker.applock.bean.AppInfoEntity
import app.locker.android.app.R
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.applock.service.NotificationService
import app.locker.common.ui.PermissionProxyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SetPermissionStepsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun next() = shadowOf(app).nextStartedActivity

    @Test
    fun eachStepAsksForWhatIsMissingThenGoesOnToHome() {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val first = Robolectric.buildActivity(SetPermissionActivity::class.java).setup()
        idle()
        first.get().findViewById<TextView>(R.id.nextBtn)!!.performClick()
        val asked = next()
        assertEquals(PermissionProxyActivity::class.java.name, asked.component?.className)
        // the proxy opens the system screen of the permission asked for: usage access first
        val proxy = Robolectric.buildActivity(PermissionProxyActivity::class.java, asked).setup().get()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(proxy).nextStartedActivity.action)

        // granted in the system's settings, then back on the step
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        first.pause().stop().restart().start().resume()
        idle()
        assertEquals(SetPermission2Activity::class.java.name, next().component?.className)

        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${NotificationService::class.java.name}")
        Robolectric.buildActivity(SetPermission2Activity::class.java).setup()
        idle()
        assertEquals(SetEndActivity2::class.java.name, next().component?.className)

        val end = Robolectric.buildActivity(SetEndActivity2::class.java).setup().get()
        end.findViewById<TextView>(R.id.nextBtn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(HomeFragmentActivity::class.java.name, next().component?.className)
    }

    @Test
    fun aStepLeftBeforeItsCheckRanOpensTheNextScreenOnce() {
        ShadowSettings.setCanDrawOverlays(true)
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${NotificationService::class.java.name}")
        // the first step is left and shown again within its check's wait (restart() starts it too)
        Robolectric.buildActivity(SetPermissionActivity::class.java).setup().pause().stop().restart().resume()
        idle()
        // the second step is skipped within its check's wait, and so finishes and stops
        val second = Robolectric.buildActivity(SetPermission2Activity::class.java).setup()
        second.get().findViewById<View>(R.id.guide_permission_skip_btn)!!.performClick()
        second.pause().stop()
        idle()
        // the screens started, the latest first
        val started = generateSequence { next() }.map { it.component?.className }.toList()
        assertEquals(listOf(SetEndActivity2::class.java.name, SetPermission2Activity::class.java.name), started)
    }

    @Test
    fun checkingAndUncheckingAppsKeepsTheCountOfCheckedApps() {
        val screen = Robolectric.buildActivity(SetLockedAppActivity::class.java).setup().get()
        // the apps as AppInfoListLoader hands them on (its locked-app store can't open here: README)
        for (name in listOf("Mail", "Notes")) screen.viewModel.entityData.value = AppInfoEntity(name, "com.example.$name")
        screen.viewModel.entityData.value = null
        // the end of the load counts every app that came
        assertEquals(2, screen.totalCount)
        val types = screen.lockedAppsRecycler!!
        types.measure(0, 0); types.layout(0, 0, 320, 2000)
        val apps = (types.findViewHolderForAdapterPosition(1) as AppTypeAdapter.AppTypeViewHolder).recyclerView
        apps.measure(0, 0); apps.layout(0, 0, 320, 1000)
        val mail = apps.findViewHolderForAdapterPosition(0)!!.itemView
        mail.performClick()
        mail.performClick()
        mail.performClick()
        assertEquals(1, screen.selectedCount)
    }
}
