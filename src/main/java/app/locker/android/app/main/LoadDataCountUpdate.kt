/*
 * Main-thread callback that writes one group's label. Groups 0 to 3 map to hint, actionLabel,
 * title and subtitle in the fragment binding. When the hub has files of that group and syncType is
 * not 1, the label gets a string from StringDecoder; otherwise it shows the database count.
 */
package app.locker.android.app.main

import android.app.Activity
import android.widget.TextView
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import kotlinx.coroutines.CoroutineScope
import app.locker.util.StringDecoder

class LoadDataCountUpdate(
    private val owner: NewVaultFragment,
    private val groupType: Int,
    private val groupCount: Int,
    private val groupedFiles: Map<Int, List<VaultFileInfoEntity>>,
    private val syncType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val files = groupedFiles[groupType]
        // This is computed before the context check, and a group missing from the map counts as
        // zero files.
        val hasFiles = (files?.size ?: 0) > 0

        // Skips the update if the fragment has no context or its activity is finishing.
        val localContext = owner.context ?: return
        if (localContext.applicationContext == null) return
        if (localContext is Activity && localContext.isFinishing) return

        // Any other groupType gives null, so neither text assignment below has any effect.
        val targetView: TextView? = when (groupType) {
            0 -> owner.binding.hint
            1 -> owner.binding.actionLabel
            2 -> owner.binding.title
            3 -> owner.binding.subtitle
            else -> null
        }

        if (hasFiles && syncType != 1) {
            targetView?.text = StringDecoder.decodeString(byteArrayOf(), byteArrayOf())
        } else {
            // For example, a groupCount of 7 shows as "7".
            targetView?.text = groupCount.toString()
        }
    }
}
