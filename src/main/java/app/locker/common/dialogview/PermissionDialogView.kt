// A permission prompt shown inside a host's container: says which access is needed and opens the system page that grants it.
package app.locker.common.dialogview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locker.android.app.R
import app.locker.common.log.LogExpand
import app.locker.common.ui.PermissionProxyActivity

class PermissionDialogView(
    val activity: Activity,
    val type: PermissionType,
    val position: LogExpand.GuideDialogDisplayOperatorPositionName
) {
    enum class PermissionType { READ_WRITE }

    var container: ViewGroup? = null

    fun show(parent: ViewGroup) {
        container = parent
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_guide, parent, false)
        view.findViewById<TextView>(R.id.permission_grant)?.setOnClickListener {
            PermissionProxyActivity.start(activity, PermissionProxyActivity.CODE_FILES)
            dismiss()
        }
        view.findViewById<View>(R.id.permission_close)?.setOnClickListener { dismiss() }
        parent.removeAllViews()
        parent.addView(view)
        parent.visibility = View.VISIBLE
    }

    fun dismiss() {
        container?.removeAllViews()
        container?.visibility = View.GONE
    }
}
