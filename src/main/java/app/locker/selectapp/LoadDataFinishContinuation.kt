/*
 * Ends loading by redrawing the whole app list, re-enabling the title and calling updateButtons
 * with false.
 */
package app.locker.selectapp

import androidx.recyclerview.widget.RecyclerView

class LoadDataFinishContinuation(private val view: SelectAppDialogView) {
    suspend fun run() {
        val adapter = (view.binding.secondaryAction as RecyclerView).adapter
        adapter?.notifyDataSetChanged()
        view.binding.titleText.setEnabled(true)
        view.updateButtons(false)
    }
}
