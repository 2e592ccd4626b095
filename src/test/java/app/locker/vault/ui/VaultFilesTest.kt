package app.locker.vault.ui

import app.locker.android.app.AppStart
import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.graphics.RectF
import app.locker.common.widget.CircleRegion
import app.locker.common.widget.OvalRegion
import app.locker.common.widget.RectRegion
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.FragmentActivity
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.android.app.main.NewVaultFragment
import app.locker.dialog.SureDialog
import app.locker.vault.R
import app.locker.vault.VaultApplication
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The device's media store, as the picker queries it: two photos under DCIM. */
class TwoPhotosMediaStore : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
        val cursor = MatrixCursor(arrayOf("_id", "_data", "_size", "title", "_display_name", "date_added"))
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        for ((i, name) in listOf("cat", "dog").withIndex()) {
            val file = File(dir, "$name.jpg").apply { writeBytes(ByteArray(10)) }
            cursor.addRow(arrayOf<Any>(i, file.path, 10L, name, file.name, 1L))
        }
        return cursor
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class VaultFilesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The user has granted all-files access, and the data partition has room. */
    private fun allFilesAccessAndFreeSpace() {
        ShadowEnvironment.addExternalDir("sd")
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun vaultFile(type: Int, name: String): VaultFileInfoEntity {
        val file = File(app.getExternalFilesDir(null), name).apply { writeBytes(ByteArray(100)) }
        return VaultFileInfoEntity().apply {
            typeInt = type; oldName = name; newName = name; typeString = name.substringAfter('.')
            oldPath = file.path; newPath = file.path; localOperatorType = 1
        }
    }

    /** Opens the file the way a list item does (VaultFileUtils.openDetail) and starts the screen it names. */
    private fun open(entity: VaultFileInfoEntity): Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        valnetro.VaultFileUtils.helper.openDetail(host, entity)
        val intent = nextStarted()!!
        @Suppress("UNCHECKED_CAST")
        val kind = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(kind, intent).setup().get()
    }

    @Test
    fun theVaultTabsPhotoCardOpensThePhotoList() {
        allFilesAccessAndFreeSpace()
        // home holds its four tab fragments from the start (selecting the tab also reads the cloud-disk flag)
        val home = Robolectric.buildActivity(HomeFragmentActivity::class.java).setup().get()
        val vault = home.supportFragmentManager.fragments.first { it is NewVaultFragment } as NewVaultFragment
        vault.binding.previewLayout.performClick()
        assertEquals(VaultFileListActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun theListsAddButtonOpensTheDevicePicker() {
        val list = Robolectric.buildActivity(VaultFileListActivity::class.java).setup().get()
        list.binding.fileAdd.performClick()
        assertEquals(LocalFileActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun thePickerListsTheDevicesPhotosAndHandsThemToTheMover() {
        allFilesAccessAndFreeSpace()
        Robolectric.setupContentProvider(TwoPhotosMediaStore::class.java, "media")
        val picker = Robolectric.buildActivity(LocalFileActivity::class.java).setup().get()
        AppStart.waitFor { picker.state.files.size == 2 }
        assertEquals(listOf("cat", "dog"), picker.state.files.map { it.oldName })
        (picker.binding.rawLog as TextView).performClick()
        assertEquals(picker.state.files, (app as VaultApplication).registry.allFiles.toList())
    }

    @Test
    fun eachViewerOpensItsFile() {
        for ((name, kind) in listOf("a.jpg" to DetailPhotoActivity::class.java, "b.mp4" to DetailVideoActivity::class.java)) {
            val screen = open(vaultFile(if (name.endsWith("jpg")) 0 else 1, name))
            assertEquals(kind, screen.javaClass)
            assertFalse(screen.isFinishing)
        }
    }

    @Test
    fun theAudioPlayerPlaysTheFileAndFollowsIt() {
        val entity = vaultFile(2, "c.mp3")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(entity.newPath), ShadowMediaPlayer.MediaInfo(3000, 0))
        val player = open(entity) as DetailAudioActivity
        idle()
        val seekBar = player.findViewById<AppCompatSeekBar>(R.id.audio_seek_bar)!!
        assertEquals(3000, seekBar.max)
        player.findViewById<View>(R.id.audio_play_pause)!!.performClick()
        assertTrue(player.mediaPlayer!!.isPlaying)
    }

    @Test
    fun movingOutOfTheViewerHandsTheFileToTheMover() {
        allFilesAccessAndFreeSpace()
        val entity = vaultFile(0, "e.jpg")
        val viewer = open(entity) as DetailPhotoActivity
        viewer.findViewById<View>(R.id.function_put_btn)!!.performClick()
        idle()
        val sure = viewer.supportFragmentManager.fragments.first { it is SureDialog } as SureDialog
        sure.requireView().findViewById<View>(R.id.dialog_confirm)!!.performClick()
        assertEquals(listOf(entity), (app as VaultApplication).registry.allFiles.toList())
    }

    @Test
    fun searchKeepsTheNamesHoldingTheText() {
        val search = Robolectric.buildActivity(SearchVaultActivity::class.java).setup().get()
        search.allFiles.addAll(listOf(vaultFile(0, "Cat.jpg"), vaultFile(2, "song.mp3")))
        val field = search.findViewById<EditText>(R.id.search_ed)!!
        field.setText("CAT")
        assertEquals(listOf("Cat.jpg"), search.filteredFiles.map { it.oldName })
        field.setText("zebra")
        assertTrue(search.filteredFiles.isEmpty())
    }

    @Test
    fun theGuidesHighlightRegionsAreBuiltAndComeBackFromAParcel() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(CircleRegion(Parcel.obtain().apply { writeParcelable(RectF(1f, 2f, 3f, 4f), 0); setDataPosition(0) }), 0)
        parcel.writeInt(7)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<RectRegion>(CircleRegion::class.java.classLoader) as CircleRegion
        assertEquals(RectF(1f, 2f, 3f, 4f), back.rect)
        assertEquals(7, parcel.readInt())
        assertNull((object : OvalRegion() {}).rect)
    }
}
