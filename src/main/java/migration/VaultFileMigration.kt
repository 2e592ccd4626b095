/*
 * Suspending migration that writes each vault file record through the VaultFileInfoDbHolder
 * helper. It then switches to the main dispatcher to send a broadcast to the app's own package
 * once every record is written.
 */
package migration

import android.content.Context
import android.content.Intent
import dao.VaultFileInfoDbHolder
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.locker.util.package__2

suspend fun VaultFileMigration(content: List<VaultFileInfoEntity>, context: Context?) {
    // Records are inserted one at a time, in list order.
    for (ite in content){
        VaultFileInfoDbHolder.helper.insertFile(context!!, ite)
    }
    withContext(Dispatchers.Main) {
        val action = package__2.extends__3(byteArrayOf(), byteArrayOf())
        // The broadcast is skipped when no context is available
        if (context != null) {
            val broadcast = Intent(action)
            broadcast.addFlags(0x00000020) // equivalent of Intent.FLAG_INCLUDE_STOPPED_PACKAGES
            // Limits delivery to receivers inside this app's package.
            broadcast.setPackage(context.packageName)
            context.sendBroadcast(broadcast)
        }
    }
}
