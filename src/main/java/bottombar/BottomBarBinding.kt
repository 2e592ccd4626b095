// View binding of the vault detail screens' bottom bar (view_detail_function_bottom_bar): move, delete and detail buttons.
package bottombar

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.locker.vault.R

class BottomBarBinding(
    val root: View,
    val putButton: LinearLayout,
    val delButton: LinearLayout,
    val detailButton: LinearLayout
) {
    companion object {
        fun bind(view: View): BottomBarBinding {
            var id = R.id.function_put_btn
            val put = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (put != null) {
                id = R.id.function_del_btn
                val del = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (del != null) {
                    id = R.id.function_detail_btn
                    val detail = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (detail != null) {
                        return BottomBarBinding(view, put, del, detail)
                    }
                }
            }
            throw NullPointerException(view.resources.getResourceName(id))
        }
    }
}
