// The buttons of the file detail sheet: 0 cancel closes it, 1 confirm runs the caller's listener, then closes it.
package app.locker.dialog

import android.view.View

class DetailClickListener(private val dialog: DetailDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (mode == 1) {
            dialog.listener?.onClick(v)
        }
        dialog.dismiss()
    }
}
