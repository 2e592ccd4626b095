/*
 * When invoked, records the given ResultActivity and the current time in shared RuntimeUtils
 * fields, replacing any earlier values.
 */
package app.vault.listener

import app.locker.vault.ui.ResultActivity
import app.util.RuntimeUtils

class ResultActivityLambda(
    private val activity: ResultActivity
) : Function0<Unit> {

    override fun invoke() {
        RuntimeUtils.decodeString(byteArrayOf(), byteArrayOf())
        RuntimeUtils.lastResultActivity = activity
        RuntimeUtils.lastResultTime = System.currentTimeMillis()
    }
}
