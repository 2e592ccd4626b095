/*
 * Main-thread callback that redraws the fragment's list and shows the caption only when the
 * fragment holds no vault files.
 */
package app.locker.android.app.main

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class HistoryDataGroupUpdate(
    private val owner: NewVaultFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns early when the fragment has no context or its activity is finishing, so no views
        // are touched at those times.
        val localContext = owner.context ?: return
        if (localContext.applicationContext == null) return
        if (localContext is Activity && localContext.isFinishing) return

        owner.adapter?.notifyDataSetChanged()

        val showEmpty = owner.vaultFiles.size <= 0
        val binding = owner.binding

        // 0 is View.VISIBLE and 8 is View.GONE, so an empty vaultFiles list (size 0) shows the
        // caption.
        binding.caption.visibility = if (showEmpty) 0 else 8
    }
}
