/*
 * Treats an incoming value as a list of vault file records and, when it is non-empty, runs
 * PelnoLioCoroutine on the IO dispatcher in a new scope.
 */
package pelnolio

import android.content.Context
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VaultListCollector(val context: Context) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The cast checks only that the value is a List; the element types are not checked here.
        val items = value as List<VaultFileInfoEntity>
        if (items.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                PelnoLioCoroutine(items, context)
            }
        }
    }

}
