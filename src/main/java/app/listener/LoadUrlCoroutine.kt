/*
 * Loads the given entry through AdLoader2 using the fragment's context.
 */
package app.listener

import app.db.AdLoader2
import app.db.FileEntry

suspend fun loadUrlCoroutine(
    context: BrowserHomeFragment,
    data: FileEntry
) {
    AdLoader2.load(context.context!!, data)
}
