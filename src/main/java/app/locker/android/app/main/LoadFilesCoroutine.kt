// Loads the vault tab on IO: the number of files of each type, then the latest files (at most 10 of a type), and shows them on the main thread.
package app.locker.android.app.main

import android.content.Context
import dao.VaultFileInfoDbHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadFilesCoroutine(context: Context, fragment: NewVaultFragment) {
    delay(500L)
    val dao = VaultFileInfoDbHolder.helper.getDao(context)
    for (type in 0..3) {
        val count = dao.countByType(type)
        withContext(Dispatchers.Main) {
            when (type) {
                0 -> fragment.binding.durationText
                1 -> fragment.binding.captionText
                2 -> fragment.binding.hintText
                else -> fragment.binding.subtitleText
            }.text = count.toString()
        }
    }
    val files = dao.filesModifiedAfter(0L).sortedByDescending { it.localOperatorDate }
    fragment.allFiles.clear()
    for (file in files) {
        if (fragment.allFiles.count { it.typeInt == file.typeInt } < 10) {
            fragment.allFiles.add(file)
        }
    }
    withContext(Dispatchers.Main) { fragment.selectTab(fragment.selectedTab) }
}
