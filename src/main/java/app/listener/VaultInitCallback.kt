/*
 * Its cancel writes null through PreferenceStore.storage.putString while the fragment is attached.
 * It then refetches disk info on the main thread via ContextAwareBlock.
 */
package app.listener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o2.ContextAwareBlock
import app.locker.android.app.main.NewVaultFragment
import app.preferences.PreferenceStore
import drive.http.Cancellable

class VaultInitCallback(private val fragment: NewVaultFragment) : Cancellable {
    override fun cancel() {
        // A detached fragment with a null context makes cancel a no-op.
        if (fragment.context == null) {
            return
        }
        val preferenceStorage = PreferenceStore.storage
        val context = fragment.context!!
        val errorMessage: String? = null
        preferenceStorage.putString(context, errorMessage)
        CoroutineScope(Dispatchers.Main).launch {
            ContextAwareBlock(fragment.context) {
                fragment.fetchDiskInfo()
            }
        }
    }
}
