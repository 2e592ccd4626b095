package app.locker.android.app

import android.content.Intent
import android.os.Looper
import app.ads.ResultUtils
import app.android.ads.openad.OpenAdActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @Test
    fun startsAsTheManifestsApplication() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        assertSame(app, ResultUtils.application)
        assertSame(app, ResultUtils.activityStack)
        // MmkvInitializer ran: the store opens and keeps a value
        assertTrue(MMKV.defaultMMKV().encode("probe", 7))
        assertEquals(7, MMKV.defaultMMKV().decodeInt("probe", 0))
    }

    @Test
    fun keepsOneActivityOfEachClassAndTheReceiverFinishesThem() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val first = Robolectric.buildActivity(OpenAdActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(OpenAdActivity::class.java).setup().get()
        assertTrue(first.isFinishing)
        assertEquals(listOf(second), app.getActivities())
        // the receiver's actions are hidden strings; the first branch, finishAllActivities, answers
        app.sendBroadcast(Intent("").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(second.isFinishing)
        assertTrue(app.getActivities().isEmpty())
    }
}
