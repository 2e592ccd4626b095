/*
 * Last main-thread step of the load. It refreshes the adapter and toggles the items container and
 * the caption so that exactly one of them is visible.
 */
package app.locker.android.app.main

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class LoadDataVisibilityUpdate(
    private val owner: NewVaultFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val localContext = owner.context ?: return
        if (localContext.applicationContext == null) return
        if (localContext is Activity && localContext.isFinishing) return

        owner.adapter?.notifyDataSetChanged()

        val binding1 = owner.binding
        // 0 is View.VISIBLE and 8 is View.GONE. The container shows only when there is at least
        // one file, and the caption shows only when there are none.
        binding1.itemsContainer.visibility = if (owner.vaultFiles.size <= 0) 8 else 0

        val binding2 = owner.binding
        binding2.caption.visibility = if (owner.vaultFiles.size > 0) 8 else 0
    }
}
