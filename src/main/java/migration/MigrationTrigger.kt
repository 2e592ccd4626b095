/*
 * Callback that takes a list of vault file records and, only when the list is non-empty, starts
 * their migration in a background coroutine on the IO dispatcher.
 */
package migration

import android.content.Context
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MigrationTrigger(private val context: Context): (List<VaultFileInfoEntity>) -> Unit {
    override fun invoke(entities: List<VaultFileInfoEntity>) {
        if (entities.isNotEmpty()) {
            // invoke returns right away, without waiting for the migration.
            CoroutineScope(Dispatchers.IO)
                .launch {
                    VaultFileMigration(entities,context)

                }
        }
    }


}
