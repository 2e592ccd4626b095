/*
 * Removes the result screen's ad frame from layout (GONE, not just invisible) when invoked.
 */
package app.vault.listener

import android.view.View
import app.locker.vault.ui.ResultActivity

class HideAdCardAction(
    private val activity: ResultActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.frame.visibility = View.GONE
    }
}
