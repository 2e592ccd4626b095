/*
 * Callback that shows the loading state on the result activity unless it is already finishing.
 */
package app.locker.click

import app.locker.applock.ui.OperatorResultActivity

class FinishActivityCallback(
    private val activity: OperatorResultActivity
) : () -> Unit {

    override fun invoke() {
        if (activity.isFinishing.not()) {
            activity.showLoading(true)
        }
    }
}
