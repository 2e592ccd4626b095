/*
 * Begins loading by calling updateButtons with true on the view.
 */
package app.locker.selectapp

class LoadDataStartContinuation(private val view: SelectAppDialogView) {
    suspend fun run() {
        view.updateButtons(true)
    }
}
