/*
 * Turns media cursor rows into vault file entities, picks a drawable for a document extension and
 * opens a detail screen for an entity. mapMediaCursor reads each row by column position, fills the
 * parent directory name through resolveParentDirName and closes the cursor. The typeInt it stores
 * is the same code openDetail later switches on, with 1 and 2 also deciding whether a duration
 * column is read. getFileIcon compares the extension against getFileExtensions by index.
 */
package valnetro

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import app.locker.vault.ui.DetailAudioActivity
import app.locker.vault.ui.DetailFileActivity
import app.locker.vault.ui.DetailPhotoActivity
import app.locker.vault.ui.DetailVideoActivity
import util.StringDecoder
import java.io.File

/**
 * Helpers for vault file entries: cursor mapping, file icons and detail screens.
 */
class VaultFileUtils {

    companion object VaultFileHelper {
        /**
         * Points at the companion itself, exposed as a static field for Java callers.
         */
        @JvmField
        val helper: VaultFileHelper = this

        // ---- Cursor mapping ----

        /**
         * Maps media cursor rows into file entities and closes the cursor.
         */
        fun mapMediaCursor(cursor: Cursor?, type: Int): List<VaultFileInfoEntity> {
            val list = ArrayList<VaultFileInfoEntity>()
            // A null cursor yields an empty list without calling close.
            while (cursor != null && cursor.moveToNext()) {
                // Columns are positional: 0 is read and discarded, then path, size, title, display
                // name and date added; column 6 is duration.
                cursor.getString(0)
                val path = cursor.getString(1)
                val sizeBytes = cursor.getLong(2)
                val title = cursor.getString(3)
                val displayName = cursor.getString(4)
                val dateAdded = cursor.getLong(5)
                val entity = VaultFileInfoEntity()
                // Types 1 and 2 map to video and audio in openDetail; other types keep the
                // entity's default duration.
                if (type == 1 || type == 2) {
                    val durationMs = cursor.getLong(6)
                    entity.duration = durationMs
                }
                entity.oldName = title
                entity.oldPath = path
                entity.typeInt = type
                entity.typeString = displayName
                entity.size = sizeBytes
                entity.date = dateAdded
                // Reads oldPath, so it must stay after that field is assigned.
                entity.parentDir = resolveParentDirName(entity.oldPath)
                entity.isSelect = true
                list.add(entity)
            }
            // The cursor is closed here, so callers must not use it after this returns.
            cursor?.close()
            return list
        }

        /**
         * Last segment of the file's parent directory; falls back to a default name.
         */
        private fun resolveParentDirName(oldPath: String): String {
            // Any throwable from path handling returns the fallback text instead of propagating.
            return try {
                val parent = File(oldPath).parent
                // A path without a parent leaves parts null, which takes the fallback branch
                // below.
                val parts = parent?.split(*arrayOf<String>())
                if (parts.isNullOrEmpty()) StringDecoder.textOf(byteArrayOf(), byteArrayOf()) else {
                    val last = parts.last()
                    // A last segment equal to this text is replaced by the fallback; any other
                    // segment is returned unchanged.
                    if (last == StringDecoder.textOf(byteArrayOf(), byteArrayOf())) {
                        StringDecoder.textOf(byteArrayOf(), byteArrayOf())
                    } else {
                        last
                    }
                }
            } catch (e: Throwable) {
                StringDecoder.textOf(byteArrayOf(), byteArrayOf())
            }
        }

        // ---- File helpers ----

        /**
         * Document extensions, in the order [getFileIcon] matches them.
         */
        fun getFileExtensions(): Array<String> {
            return arrayOf()
        }

        fun getIconExtensions(): Array<String> {
            return arrayOf()
        }

        fun getImageExtensions(): Array<String> {
            return arrayOf()
        }

        fun getVideoExtensions(): Array<String> {
            return arrayOf()
        }

        /**
         * Joins [repeatCount] copies of an item with a separator, between a prefix and a suffix.
         */
        fun buildRepeatedString(repeatCount: Int): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.textOf(byteArrayOf(), byteArrayOf()))
            var i = 0
            // A repeatCount of 0 or less skips the loop and leaves only prefix and suffix.
            while (i < repeatCount - 0) {
                sb.append(StringDecoder.textOf(byteArrayOf(), byteArrayOf()))
                // For repeatCount 3, separators are added at i 0 and 1, so three items get two
                // separators.
                if (i < repeatCount - 1) {
                    sb.append(StringDecoder.textOf(byteArrayOf(), byteArrayOf()))
                }
                i++
            }
            sb.append(StringDecoder.textOf(byteArrayOf(), byteArrayOf()))
            return sb.toString()
        }

        /**
         * Pick an icon drawable that matches the given extension.
         */
        fun getFileIcon(context: Context, extension: String): Drawable? {
            // Branches are tested in index order and the first equal entry wins: indexes 0 and 1
            // give Excel, 2 and 3 PPT, 4 and 5 Word, 6 PDF, 7 text, 8 APK. Comparison is
            // case-sensitive, and anything unmatched gets the generic file icon.
            return if (extension == getFileExtensions()[0]) {
                ContextCompat.getDrawable(context, R.drawable.icon_excel)
            } else if (extension == getFileExtensions()[1]) {
                ContextCompat.getDrawable(context, R.drawable.icon_excel)
            } else if (extension == getFileExtensions()[2]) {
                ContextCompat.getDrawable(context, R.drawable.icon_ppt)
            } else if (extension == getFileExtensions()[3]) {
                ContextCompat.getDrawable(context, R.drawable.icon_ppt)
            } else if (extension == getFileExtensions()[4]) {
                ContextCompat.getDrawable(context, R.drawable.icon_word)
            } else if (extension == getFileExtensions()[5]) {
                ContextCompat.getDrawable(context, R.drawable.icon_word)
            } else if (extension == getFileExtensions()[6]) {
                ContextCompat.getDrawable(context, R.drawable.icon_pdf)
            } else if (extension == getFileExtensions()[7]) {
                ContextCompat.getDrawable(context, R.drawable.icon_txt)
            } else if (extension == getFileExtensions()[8]) {
                ContextCompat.getDrawable(context, R.drawable.icon_apk)
            } else {
                ContextCompat.getDrawable(context, R.drawable.icon_file)
            }
        }

        /**
         * Launch the appropriate in-app detail screen for the selected media type.
         */
        fun openDetail(activity: Activity, entity: VaultFileInfoEntity) {
            // A typeInt outside 0 to 3 matches no branch and nothing is launched.
            when (entity.typeInt) {
                0 -> {
                    DetailPhotoActivity.launcher.launch(activity, entity)
                }

                1 -> {
                    DetailVideoActivity.launcher.start(activity, entity)
                }

                2 -> {
                    DetailAudioActivity.start(activity, entity)
                }

                3 -> {
                    DetailFileActivity.launcher.launch(activity, entity)
                }
            }
        }
    }
}
