package app.locker.vault.ui

import app.locker.android.app.AppStart
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import app.locker.android.app.MyApplication
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.android.app.main.NewVaultFragment
import app.locker.binding.TitleBarBinding
import app.locker.vault.R
import app.preferences.PreferenceStore
import app.prefs2.KeyValueStore
import app.settings.PrefsStore
import app.settings.backup.SettingsBackup
import com.google.gson.JsonObject
import drive.http.CloudManager
import drive.standin.DriveServerStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CloudSyncTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var drive: DriveServerStandIn

    @Before
    fun startDrive() {
        drive = DriveServerStandIn.start()
        drive.token = TOKEN
        CloudManager.baseUrl = drive.baseUrl()
    }

    @After
    fun stopDrive() {
        drive.stop()
        // the stores keep their preferences in singletons that outlive the test's application
        SettingsBackup.instance.getPrefs(app).edit().clear().commit()
        PrefsStore.instance.getPrefs(app).edit().clear().commit()
    }

    @Test
    fun aCancelledSignInLeavesSyncOffOnTheSettingsScreen() {
        val settings = Robolectric.buildActivity(VaultSyncSettingActivity::class.java).setup().get()

        // the sign-in screen's answer (a successful one stops at hidden strings: see the report)
        shadowOf(settings).callOnActivityResult(902, Activity.RESULT_CANCELED, null)
        AppStart.waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(settings.getString(R.string.load_fail), ShadowToast.getTextOfLatestToast())
        assertFalse(settings.binding.secondarySwitch.isChecked)
        assertFalse(KeyValueStore.accessor.readBooleanDefaultFalse(app))
    }

    private fun vaultTab(): NewVaultFragment {
        val home = Robolectric.buildActivity(HomeFragmentActivity::class.java).setup().get()
        (home.binding.vaultTabText.parent as ViewGroup).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.fragments.filterIsInstance<NewVaultFragment>().single()
    }

    @Test
    fun theVaultTabShowsTheAccountFromTheDrive() {
        drive.emailAddress = EMAIL
        drive.limit = 1000
        drive.put(driveFile("/sdcard/DCIM/a.jpg", "aaa"), ByteArray(250))
        val vault = vaultTab()
        PreferenceStore.storage.putString(app, TOKEN)

        CoroutineScope(Dispatchers.Main).launch { vault.refreshVaultState(true) }
        AppStart.waitFor { vault.binding.nameText.text.toString() == EMAIL }

        assertEquals(EMAIL, vault.binding.nameText.text.toString())
        assertEquals(25, (vault.emptyStateHolder.progressBar as ProgressBar).progress)
        assertTrue(drive.requests.contains("GET /drive/v3/about"))
    }

    @Test
    fun theVaultTabDropsATokenTheDriveRefusesAndKeepsItWhenTheDriveDoesNotAnswer() {
        val vault = vaultTab()
        PreferenceStore.storage.putString(app, "refused")
        CoroutineScope(Dispatchers.Main).launch { vault.refreshVaultState(true) }
        AppStart.waitFor { PreferenceStore.storage.readString(app).isEmpty() }
        assertEquals("", PreferenceStore.storage.readString(app))

        PreferenceStore.storage.putString(app, TOKEN)
        drive.stop()
        val refresh = CoroutineScope(Dispatchers.Main).launch { vault.refreshVaultState(true) }
        AppStart.waitFor { refresh.isCompleted }

        assertTrue(refresh.isCompleted)
        assertEquals(TOKEN, PreferenceStore.storage.readString(app))
        assertNotEquals(EMAIL, vault.binding.nameText.text.toString())
    }

    private fun driveFile(oldPath: String, md5: String): JsonObject = JsonObject().apply {
        addProperty("name", oldPath.substringAfterLast('/'))
        add("appProperties", JsonObject().apply {
            addProperty("oldName", oldPath.substringAfterLast('/'))
            addProperty("oldPath", oldPath)
            addProperty("md5", md5)
            addProperty("localOperatorType", 1)
        })
    }

    @Test
    fun aSyncRunListsTheDriveAndDeletesRepeatedCopies() {
        val older = drive.put(driveFile("/sdcard/DCIM/a.jpg", "aaa"), byteArrayOf(1))
        val newer = drive.put(driveFile("/sdcard/DCIM/a.jpg", "aaa"), byteArrayOf(1))
        val other = drive.put(driveFile("/sdcard/DCIM/b.jpg", "bbb"), byteArrayOf(2))
        KeyValueStore.accessor.putString2(app, TOKEN)

        app.helper.start()
        AppStart.waitFor { !app.helper.isRunning() }

        // listed, then of the two copies of a.jpg the older one deleted on the drive
        assertEquals(listOf("GET /drive/v3/files", "DELETE /drive/v3/files/$older"), drive.requests)
        assertEquals(setOf(newer, other), drive.files.keys)
    }

    @Test
    fun theSyncListOpensEmptyAndLeadsToTheSettings() {
        val list = Robolectric.buildActivity(VaultSyncListActivity::class.java).setup().get()
        AppStart.waitFor { list.uploadAdapter != null }

        assertEquals(View.VISIBLE, (list.binding.deviceTimestamp as View).visibility)
        ((list.binding.customData as TitleBarBinding).footerFrame as View).performClick()
        assertEquals(VaultSyncSettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    companion object {
        private const val TOKEN = "token-1"
        private const val EMAIL = "test.user@example.com"
    }
}
