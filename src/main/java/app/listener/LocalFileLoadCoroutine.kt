/*
 * Loads the device media list for the activity's mode and publishes it. After a fixed wait it
 * queries MediaStore: images for mode 0, video for 1, audio for 2 and generic files for 3. The
 * shared helper turns the cursor into entities. The result replaces the activity's file state and
 * sets its two counters, and then the main thread refreshes the UI. Any failure in the query or
 * the mapping yields an empty list instead of an exception, so the empty state still shows.
 */
package app.listener

import android.provider.MediaStore
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.ui.LocalFileActivity
import valnetro.VaultFileUtils
import app.util.decode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun localFileLoadCoroutine(activity: LocalFileActivity) {
    // Suspends the caller for 500 ms before any query runs, without blocking its thread.
    delay(500)
    val helper = VaultFileUtils.helper
    val list: List<VaultFileInfoEntity> = when (val mode = activity.mode) {
        0 -> {
            try {
                val exts = helper.getImageExtensions()
                // ContentResolver.query takes a URI, a projection, a selection, selection
                // arguments and a sort order. Here the image extensions fill the selection
                // arguments of a three-part selection built by the helper.
                val cursor = activity.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                        .appendQueryParameter(
                            decode(byteArrayOf(), byteArrayOf()),
                            decode(byteArrayOf(), byteArrayOf())
                        )
                        .build(),
                    helper.getVideoExtensions(),
                    helper.buildRepeatedString(3),
                    exts,
                    decode(byteArrayOf(), byteArrayOf())
                )
                // The branch's mode number (0) is passed to the mapper along with the cursor.
                helper.mapMediaCursor(cursor, 0)
            } catch (e: Throwable) {
                // Catching Throwable means a failed query, such as a SecurityException when
                // storage permission is missing, shows the empty screen instead of crashing.
                emptyList()
            }
        }

        1, 2 -> {
            try {
                // Unlike the image and file branches, video and audio pass no selection arguments.
                val exts = arrayOf<String>()
                // Mode 1 queries video and mode 2 queries audio. Both share the same projection
                // and buildRepeatedString(1) selection.
                val cursor = if (mode == 1) {
                    activity.contentResolver.query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon()
                            .appendQueryParameter(
                                decode(byteArrayOf(), byteArrayOf()),
                                decode(byteArrayOf(), byteArrayOf())
                            )
                            .build(),
                        helper.getIconExtensions(),
                        helper.buildRepeatedString(1),
                        exts,
                        decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    activity.contentResolver.query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.buildUpon()
                            .appendQueryParameter(
                                decode(byteArrayOf(), byteArrayOf()),
                                decode(byteArrayOf(), byteArrayOf())
                            )
                            .build(),
                        helper.getIconExtensions(),
                        helper.buildRepeatedString(1),
                        exts,
                        decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // The actual mode (1 or 2) is forwarded, so the mapper knows which of the two was
                // queried.
                helper.mapMediaCursor(cursor, mode)
            } catch (e: Throwable) {
                emptyList()
            }
        }

        3 -> {
            try {
                val exts = helper.getFileExtensions()
                // Files mode uses the generic Files content URI with buildRepeatedString(9) as the
                // selection and the file extensions as its arguments.
                val cursor = activity.contentResolver.query(
                    MediaStore.Files.getContentUri(decode(byteArrayOf(), byteArrayOf())),
                    helper.getVideoExtensions(),
                    helper.buildRepeatedString(9),
                    exts,
                    decode(byteArrayOf(), byteArrayOf())
                )
                helper.mapMediaCursor(cursor, 3)
            } catch (e: Throwable) {
                emptyList()
            }
        }

        else -> emptyList()
    }
    // Both counters end up as the list size. For example, with 12 files totalCount and
    // remainingCount are both 12, so the UI update marks the select-all indicator as selected.
    activity.totalCount = list.size
    // Clearing before adding makes each load replace the previous list instead of appending to it.
    activity.state.files.clear()
    activity.state.files.addAll(list)
    activity.remainingCount = activity.state.files.size
    // Views may only change on the main thread, so the UI refresh is dispatched there with the
    // same list.
    withContext(Dispatchers.Main) { localFileUiUpdateCoroutine(activity, list) }
}
