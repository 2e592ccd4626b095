// The buttons of the move in/out confirm sheet: 0 cancel closes it, 1 confirm runs the caller's listener, then closes it.
package app.locker.dialog

import android.view.View

class SureClickListener(private val dialog: SureDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (mode == 1) {
            dialog.clickListener?.onClick(v)
        }
        dialog.dismiss()
    }
}
