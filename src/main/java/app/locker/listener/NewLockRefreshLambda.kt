/*
 * When invoked, stops the shimmer placeholder, hides the fragment's ad container and scrolls the
 * fragment back to the top.
 */
package app.locker.listener

import android.view.View
import androidx.room.AdShimmerPlaceholder
import app.locker.android.app.main.NewLockFragment

class NewLockRefreshLambda(
    private val holder: AdShimmerPlaceholder,
    private val fragment: NewLockFragment
) : Function0<Unit> {
    override fun invoke() {
        holder.hideShimmer(false)
        fragment.binding.adContainer.visibility = View.GONE
        fragment.scrollToTop()
    }
}
