package app.locker.applock.service

import adapter.PwdResultAdapter
import adapter2.AppListAdapter2
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads3.BroadcastHelper
import app.broadcast.BroadcastUtils
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.os.Looper
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.android.app.main.NewLockFragment
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.ui.FingerprintLockActivity
import app.locker.applock.ui.SearchActivity
import app.locker.click.PasswordInputListener
import app.storage2.StoreHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locked = "com.example.mail"

    /** The service with [locked] in its set, as updateLockPkgSet leaves it, and its check running. */
    private fun startService(): LocalLockService {
        val service = Robolectric.buildService(LocalLockService::class.java).create().get()
        service.strictLockedPackages.add(locked)
        service.scheduleLock(service.lockHandler, 0L)
        return service
    }

    /** [pkg] comes to the front (a usage event), and the service's next check runs. */
    private fun toFront(pkg: String) {
        val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usage).addEvent(pkg, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun aLockedAppInFrontIsCoveredUntilTheRightPin() {
        StoreHolder.writeCount(app, 2)
        StoreHolder.writeLabel(app, "1,2,3,4,5,6")
        StoreHolder.writeFlag(app, true)
        val service = startService()
        toFront(locked)
        val cover = shadowOf(app).nextStartedActivity
        assertEquals(FingerprintLockActivity::class.java.name, cover.component?.className)
        val lock = Robolectric.buildActivity(FingerprintLockActivity::class.java, cover).setup().get()
        // the PIN's six digits as the number pad hands them on; the pad itself can't be drawn here (README)
        val pin = PasswordInputListener(ArrayList(List(6) { PwdResultAdapter.ResultItem() }), lock)
        pin.onPasswordChanged("1,2,3,4,5,7")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(lock.isFinishing)
        assertFalse(service.passedPackages.containsKey(locked))
        pin.onPasswordChanged("1,2,3,4,5,6")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lock.isFinishing)
        assertEquals(0L, service.passedPackages[locked])
        toFront(locked)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anUnlockedAppIsCoveredAgainAfterItLeftTheFront() {
        StoreHolder.writeFlag(app, true)
        val service = startService()
        service.onUnlocked(locked)
        toFront(locked)
        assertNull(shadowOf(app).nextStartedActivity)
        toFront("com.example.notes")
        assertNull(shadowOf(app).nextStartedActivity)
        // the relock time "none": it locks again as soon as it comes back
        toFront(locked)
        assertEquals(FingerprintLockActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    private fun entity(pkg: String?, label: String?) = AppInfoEntity(packageName = label, appName = pkg, type = 4)

    @Test
    fun aTappedAppMovesBetweenTheLockTabsLists() {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        val home = Robolectric.buildActivity(HomeFragmentActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<NewLockFragment>().first()
        // the apps as loadApps groups them (its locked-app store can't open here: README)
        val mail = entity(locked, "Mail")
        val notes = entity("com.example.notes", "Notes")
        tab.unselectedApps.addAll(listOf(entity(null, null), mail, notes))
        tab.otherAppAdapter!!.onItemClickListener!!.onItemClick(null, null, 1, 0)
        assertTrue(mail.locked)
        assertEquals(listOf(null, locked), tab.selectedApps.map { it.appName })
        assertEquals(listOf(null, "com.example.notes"), tab.unselectedApps.map { it.appName })
        tab.appAdapter!!.onItemClickListener!!.onItemClick(null, null, 1, 0)
        assertFalse(mail.locked)
        assertTrue(tab.selectedApps.isEmpty())
        assertEquals(listOf(null, locked, "com.example.notes"), tab.unselectedApps.map { it.appName })
        // locking the last unlocked apps: the locked list is told of the rows it gains each time
        var told = 0
        tab.appAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { told++ }
        })
        tab.otherAppAdapter!!.onItemClickListener!!.onItemClick(null, null, 2, 0)
        tab.otherAppAdapter!!.onItemClickListener!!.onItemClick(null, null, 1, 0)
        assertTrue(tab.unselectedApps.isEmpty())
        assertEquals(2, told)
    }

    @Test
    fun searchFiltersByNameAndATapLocksTheApp() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // searchLoadData's placeholders come first; its store can't open here, so the apps are put in as it would
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val mail = entity(locked, "Mail")
        search.appList.addAll(listOf(mail, entity("com.example.notes", "Notes")))
        search.binding.inputField.setText("ma")
        assertEquals(listOf(mail), search.filteredList)
        search.adapter!!.onItemClickListener!!.onItemClick(null, null, 0, 0)
        assertTrue(mail.locked)
        search.binding.inputField.setText("zzz")
        assertTrue(search.filteredList.isEmpty())
    }

    @Test
    fun theLockTabsTabBarRootIsTheBarHoldingBothTabs() {
        val home = Robolectric.buildActivity(HomeFragmentActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bar = home.supportFragmentManager.fragments.filterIsInstance<NewLockFragment>().first().binding.tabBar
        assertSame(bar.root, bar.nativeBannerAd.parent)
        assertSame(bar.root, bar.bodyLayout.parent)
    }

    @Test
    fun aGuideListRowTappedBeforeItHasAPositionIsLeftAlone() {
        val apps = arrayListOf(entity(locked, "Mail"))
        val adapter = AppListAdapter2(app, apps)
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        // bound but not yet laid out in a list, as during an update: it has no adapter position
        holder.itemView.performClick()
        assertFalse(apps[0].hidden)
    }

    @Test
    fun receiversRegisteredThroughTheBroadcastHelpersGetTheirSends() {
        val got = mutableListOf<String?>()
        fun receiver() = object : BroadcastReceiver() { override fun onReceive(c: Context, i: Intent) { got += i.action } }
        BroadcastUtils.instance.registerReceiver(app, receiver(), IntentFilter("test.a"))
        BroadcastHelper.instance.registerReceiver(app, receiver(), IntentFilter("test.b"))
        BroadcastUtils.instance.sendBroadcast(app, "test.a")
        BroadcastHelper.instance.sendAction(app, "test.b")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("test.a", "test.b"), got)
    }
}
