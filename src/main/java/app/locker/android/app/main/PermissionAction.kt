/*
 * Routes a permission prompt: NO_POSITION opens the guide dialog for unselectedApps, any other
 * position opens SetPermissionActivity; both then log the event.
 */
package app.locker.android.app.main

import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.ui.guide.SetPermissionActivity

class PermissionAction(
    private val position: Int,
    private val fragment: NewLockFragment,
    private val type: Int,
) {
    operator fun invoke() {
        if (position == RecyclerView.NO_POSITION) {
            (fragment.requireActivity() as HomeFragmentActivity).showLockGuideSelectAppDialog(
                fragment.unselectedApps, type
            )
        } else {
            SetPermissionActivity.launch(fragment.context!!)
        }
        fragment.logFirebaseEvent(type, 1)
    }
}
