package app.locker.android.app

import android.content.Intent
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.applock.ui.LockActivity
import app.locker.applock.ui.MainLockRouterActivity
import app.storage2.StoreHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * What the launcher's 7 s fallback runs once no open ad shows. Its onCreate is left out: the
     * broadcast it sends has a hidden action, which MyApplication's receiver answers by finishing
     * every activity, the launcher first (README, hidden strings).
     */
    private fun launcherChoice(): String? {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).get()
        launcher.navigateToHome()
        assertTrue(launcher.isFinishing)
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun theLauncherSendsANewUserHome() {
        assertEquals(HomeFragmentActivity::class.java.name, launcherChoice())
    }

    @Test
    fun withALockSetTheLauncherGoesThroughTheRouterToTheLockScreen() {
        StoreHolder.writeCount(app, 1)
        assertEquals(RouterActivity::class.java.name, launcherChoice())
        Robolectric.buildActivity(RouterActivity::class.java).setup()
        val router = shadowOf(app).nextStartedActivity
        assertEquals(MainLockRouterActivity::class.java.name, router.component?.className)
        Robolectric.buildActivity(MainLockRouterActivity::class.java, router).setup()
        // LockActivity itself can't open here: its extras' keys are hidden, so the lock type and
        // the operation share the key "" and its onCreate casts the wrong one (README).
        assertEquals(LockActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun theRouterOpensHomeWhenNoLockIsSet() {
        val screen = AppStart.follow(Intent(app, RouterActivity::class.java), Duration.ofSeconds(1))
        assertEquals(listOf("RouterActivity", "MainLockRouterActivity", "HomeFragmentActivity"), screen.path)
    }
}
