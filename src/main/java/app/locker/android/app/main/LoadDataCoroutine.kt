/*
 * Background loader for the fragment. After a half-second delay it may start a file sync, then
 * sends each type's count to the main thread. It then rebuilds the owner's allVaultFiles and
 * vaultFiles from the database and finishes with LoadDataVisibilityUpdate. The application's
 * callback hub supplies the active flag, its files and the sync type, and the owner's pendingJob
 * is shared with the sync task.
 */
package app.locker.android.app.main

import android.content.Context
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.VaultApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dao.VaultFileInfoDbHolder
import app.googledrive.auth.DateFormatUtil
import app.locker.listener.SyncFilesTask

class LoadDataCoroutine(
    private val localContext: Context,
    private val owner: NewVaultFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is cancellable: if the calling scope is cancelled here, nothing below runs.
        delay(500L)

        // The given context must be the VaultApplication instance, or this cast throws
        // ClassCastException.
        val applicationContext = localContext as VaultApplication
        val callbackHub = applicationContext.callbackHub

        val groupedFiles = if (callbackHub.isActive()) {
            val fragmentContext = owner.context
            val pendingJob = owner.pendingJob
            // Launch the sync task only when there is none yet or the previous one was cancelled
            if (pendingJob == null || pendingJob.isCancelled) {
                // The job runs in a new IO scope, not the caller's, so cancelling the caller does
                // not stop it. A completed job is not cancelled, so this check does not relaunch
                // it.
                val job = CoroutineScope(Dispatchers.IO).launch(
                    block = SyncFilesTask(callbackHub, fragmentContext, owner, null)
                )
                owner.pendingJob = job
            }
            callbackHub.files.groupBy { it.typeInt }
        } else {
            // With the hub inactive no group has hub files, so LoadDataCountUpdate shows the
            // database count for each of the four groups.
            emptyMap<Int, List<VaultFileInfoEntity>>()
        }

        val syncType = callbackHub.syncType
        for (groupType in 0..3) {
            // Each type's count is queried and sent to the main thread on its own, giving one UI
            // update per group from 0 to 3.
            val count = VaultFileInfoDbHolder.helper.getDao(localContext).countByType(groupType)
            withContext(
                Dispatchers.Main,
                LoadDataCountUpdate(
                    owner = owner,
                    groupType = groupType,
                    groupCount = count,
                    groupedFiles = groupedFiles,
                    syncType = syncType
                )
            )
        }

        val cutoff = DateFormatUtil.calendar().time
        val dao = VaultFileInfoDbHolder.helper.getDao(localContext)
        val allFiles = dao.filesModifiedAfter(cutoff)

        owner.allVaultFiles.clear()
        owner.vaultFiles.clear()

        for (file in allFiles) {
            val isModifiedDateInFuture = file.localOperatorDate > DateFormatUtil.calendar().time
            // Keeps only files whose localOperatorDate is later than a fresh
            // DateFormatUtil.calendar() time.
            if (!isModifiedDateInFuture) continue

            // At most 10 files per type are kept
            val groupedByType = owner.allVaultFiles.groupBy { it.typeInt }
            // The grouping is rebuilt for every file. With 12 qualifying files of one type, in the
            // order the DAO returns them, the first 10 are kept and the last 2 are dropped.
            val groupSize = groupedByType[file.typeInt]?.size ?: 0
            if (groupSize < 10) {
                owner.allVaultFiles.add(file)
            }
        }

        // vaultFiles now holds the same entries as allVaultFiles, and both are filled before the
        // visibility update runs.
        owner.vaultFiles.addAll(owner.allVaultFiles)

        withContext(Dispatchers.Main, LoadDataVisibilityUpdate(owner))

        return Unit
    }
}
