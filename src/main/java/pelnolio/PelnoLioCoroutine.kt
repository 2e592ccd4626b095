/*
 * Inserts each vault file record through VaultFileInfoDbAccess on the caller's dispatcher. Then it
 * switches to the main thread and sends a broadcast addressed to this app's own package.
 */
package pelnolio

import android.content.Context
import android.content.Intent
import app.locker.android.app.googledrive.db.VaultFileInfoDbAccess
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PelnoLioCoroutine(
    vaultFiles: List<VaultFileInfoEntity>,
    context: Context
) {
    val activity = VaultFileInfoDbAccess.operations

    for (file in vaultFiles) {
        activity.insert(context, file)
    }

    // The broadcast goes out only after the loop has finished every insert.
    withContext(Dispatchers.Main) {
        val action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (context != null) {
            context.sendBroadcast(Intent(action).apply {
                addFlags(32)
                // Setting the package limits delivery to receivers in this app.
                `package` = context.packageName
            })
        }
    }


}
