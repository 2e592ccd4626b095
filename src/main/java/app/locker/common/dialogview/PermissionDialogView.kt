// A permission prompt shown inside a host's container: says which access is needed and opens the system page that grants it.
package app.locker.common.dialogview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locker.android.app.R
import app.locker.common.log.LogExpand

class PermissionDialogView(
    val activity: Activity,
    val type: PermissionType,
    val position: LogExpand.GuideDialogDisplayOperatorPositionName
) {
    enum class PermissionType { READ_WRITE }

    var container: ViewGroup? = null
    private var navigationAction: Any? = null
    private var clickListener: View.OnClickListener? = null

    fun setNavigationAction(action: Any?) {
        navigationAction = action
    }

    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    fun show(parent: ViewGroup) {
        container = parent
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_guide, parent, false)
        view.findViewById<TextView>(R.id.permission_grant)?.setOnClickListener {
            clickListener?.onClick(it)
            val intent = if (Build.VERSION.SDK_INT >= 30) Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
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
