package app.locker.android.app.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads3.AdVersion
import app.locker.android.app.R
import app.locker.android.app.ui.guide.AppFirstGuideFragmentActivity
import app.locker.listener.BrowserFragment
import app.locker.listener.UpdateCheckLambda
import app.ui.sheet.AppUpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    @Test
    fun theGuidesStartButtonOpensHome() {
        val guide = Robolectric.buildActivity(AppFirstGuideFragmentActivity::class.java).setup().get()
        guide.binding.titleText.performClick()
        // the interstitial (the ad stand-in: no fill) is waited for, then OpenHomeAction runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HomeFragmentActivity::class.java.name, next?.component?.className)
        assertTrue(guide.isFinishing)
    }

    private val kinds: List<Class<out Fragment>> =
        listOf(NewLockFragment::class.java, NewVaultFragment::class.java, BrowserFragment::class.java, NewSettingFragment::class.java)

    /** The tab fragments shown now (the activity also holds ImmersionBar's and dialogs' fragments). */
    private fun shown(home: HomeFragmentActivity): List<Class<out Fragment>> =
        home.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }.map { it.javaClass }.filter { kinds.contains(it) }

    @Test
    fun anUpdateToAnAppWhoseStoreIsMissingLeavesHomeAsItIs() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeFragmentActivity::class.java).setup().get()
        shadowOf(app).checkActivities(true)
        // the remote config names a newer version, to be had as another app
        UpdateCheckLambda(home).invoke(AdVersion(0, Int.MAX_VALUE, "com.example.newer"))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<AppUpdateDialog>().single()
        dialog.requireView().findViewById<View>(R.id.dialog_btn_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(home.isFinishing)
    }

    @Test
    fun theBottomBarSwitchesTheFourTabs() {
        val home = Robolectric.buildActivity(HomeFragmentActivity::class.java).setup().get()
        val tabs = listOf(home.binding.lockTabText, home.binding.vaultTabText, home.binding.browserTabText, home.binding.settingTabText)
        for (i in listOf(1, 2, 3, 0)) {
            (tabs[i].parent as ViewGroup).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(kinds[i]), shown(home))
        }
    }
}
