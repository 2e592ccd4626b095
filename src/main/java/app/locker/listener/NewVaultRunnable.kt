/*
 * On cancel, returns early if the fragment has no context. Otherwise it writes null through
 * KeyValueStore and launches a vault refresh on the Main dispatcher, wrapped in
 * ContextAliveLambda.
 */
package app.locker.listener

import app.googledrive.http.Cancellable
import app.locker.android.app.main.NewVaultFragment
import app.parser.ActivityHolder
import app.prefs2.KeyValueStore
import app.utils.ContextAliveLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class NewVaultRunnable(private val fragment: NewVaultFragment) : Cancellable {
    override fun cancel() {
        val context = fragment.context ?: return
        KeyValueStore.accessor.putString2(context, null)
        ActivityHolder.launch(
            CoroutineScope(Dispatchers.Main), ContextAliveLambda(fragment.context,
                NewVaultRefreshCoroutine(fragment, null), null))
    }
}
