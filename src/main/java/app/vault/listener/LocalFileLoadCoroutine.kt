/*
 * Loads one category of device files for the local file picker and pushes the result into the
 * activity. After a short pause, the activity's viewType (0 to 3) picks a MediaStore query. The
 * VaultFileUtils helper turns the cursor into VaultFileInfoEntity rows, and any failure counts as
 * an empty list. The list becomes the full selection and the counts are stored on the activity.
 * Then, on the main thread, the empty placeholder, selection bar, select-all box and move-in label
 * are updated and the adapter is refreshed.
 */
package app.vault.listener

import android.provider.MediaStore
import android.view.View
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import app.locker.vault.ui.LocalFileActivity
import app.util.StringCipher
import valnetro.VaultFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * viewType is read here for the query and again on the main thread for the empty icon, so both
 * follow the same value only if it is unchanged in between.
 */
suspend fun loadData(activity: LocalFileActivity) {
    delay(500)
    // Values outside 0..3 give an empty list, which later shows the generic file placeholder.
    val fileList: List<VaultFileInfoEntity> = when (activity.viewType) {
        0 -> {
            // 照片 - 使用扩展名检索
            VaultFileUtils.helper.run {
                try {
                    // 获取图片扩展名集合
                    val imageExtensions = getImageExtensions()
                    // The extension set is passed as selection arguments, and the second argument
                    // to readFileInfos matches the branch's viewType, 0 here.
                    readFileInfos(
                        activity.contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                                .appendQueryParameter(
                                    StringCipher.decode(byteArrayOf(), byteArrayOf()),
                                    StringCipher.decode(byteArrayOf(), byteArrayOf())
                                ).build(),
                            getFileProjection(),
                            buildRepeatedString(3),
                            imageExtensions,
                            StringCipher.decode(byteArrayOf(), byteArrayOf())
                        ),
                        0
                    )
                } catch (e: Throwable) {
                    // Any Throwable from the query or from reading the cursor yields an empty
                    // list, so the screen shows its empty state instead of failing.
                    emptyList()
                }
            }
        }

        1 -> {
            // 视频
            VaultFileUtils.helper.run {
                try {
                    // Video passes an empty argument array, unlike the photo and document
                    // branches, which pass extension sets.
                    val selectionArgs = arrayOf<String>()
                    readFileInfos(
                        activity.contentResolver.query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon()
                                .appendQueryParameter(
                                    StringCipher.decode(byteArrayOf(), byteArrayOf()),
                                    StringCipher.decode(byteArrayOf(), byteArrayOf())
                                ).build(),
                            getMediaProjection(),
                            buildRepeatedString(1),
                            selectionArgs,
                            StringCipher.decode(byteArrayOf(), byteArrayOf())
                        ),
                        1
                    )
                } catch (e: Throwable) {
                    emptyList()
                }
            }
        }

        2 -> {
            // 音频
            VaultFileUtils.helper.run {
                try {
                    val selectionArgs = arrayOf<String>()
                    readFileInfos(
                        activity.contentResolver.query(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.buildUpon()
                                .appendQueryParameter(
                                    StringCipher.decode(byteArrayOf(), byteArrayOf()),
                                    StringCipher.decode(byteArrayOf(), byteArrayOf())
                                ).build(),
                            getMediaProjection(),
                            buildRepeatedString(1),
                            selectionArgs,
                            StringCipher.decode(byteArrayOf(), byteArrayOf())
                        ),
                        2
                    )
                } catch (e: Throwable) {
                    emptyList()
                }
            }
        }

        3 -> {
            // 文档 - 使用扩展名检索
            VaultFileUtils.helper.run {
                try {
                    // 获取文档文件扩展名集合
                    val documentFileExtensions = getFileExtensions()
                    // Documents query the general Files table rather than a media-specific one,
                    // filtered by the document extension set.
                    readFileInfos(
                        activity.contentResolver.query(
                            MediaStore.Files.getContentUri(
                                StringCipher.decode(byteArrayOf(), byteArrayOf())
                            ),
                            getFileProjection(),
                            buildRepeatedString(9),
                            documentFileExtensions,
                            StringCipher.decode(byteArrayOf(), byteArrayOf())
                        ),
                        3
                    )
                } catch (e: Throwable) {
                    emptyList()
                }
            }
        }

        else -> emptyList()
    }
    // These assignments run before the switch to the main thread, so they happen on whatever
    // dispatcher the caller uses.
    activity.totalCount = fileList.size
    activity.selectionModel.selectedFiles.clear()
    // Every loaded file starts selected; for example, 12 files give totalCount 12 and
    // selectedCount 12.
    activity.selectionModel.selectedFiles.addAll(fileList)
    activity.selectedCount = activity.selectionModel.selectedFiles.size
    withContext(Dispatchers.Main) {
        val empty = fileList.isEmpty()
        // Type 3 and any unknown type share the generic file icon.
        val emptyRes = when (activity.viewType) {
            0 -> {
                R.drawable.icon_empty_photo
            }

            1 -> {
                R.drawable.icon_empty_video
            }

            2 -> {
                R.drawable.icon_empty_audio
            }

            else -> {
                R.drawable.icon_empty_file
            }
        }
        activity.binding.emptyIv.setImageResource(emptyRes)
        // The empty and non-empty layouts are mutually exclusive: with 0 files only the
        // placeholder shows, otherwise the cancel icon and selection bar show.
        val emptyV = if (empty) View.VISIBLE else View.GONE
        activity.binding.emptyIv.visibility = emptyV
        activity.binding.emptyTv.visibility = emptyV
        val layoutV = if (!empty) View.VISIBLE else View.GONE
        activity.cancelIcon?.visibility = layoutV
        activity.binding.layoutSelect.visibility = layoutV
        // Right after loading this is true, because every file was just selected; with 0 files, 0
        // == 0 also marks it selected.
        activity.binding.cbAll.isSelected = activity.totalCount == activity.selectedCount
        // With 12 files the label reads the move_in text followed by "(12)".
        activity.binding.tvAdd.text =
            activity.getString(R.string.move_in) + "(" + activity.totalCount + ")"
        // A full refresh is used because the whole selection list was replaced.
        activity.adapter?.notifyDataSetChanged()
    }
}
