// The view binding of activity_guide_set_permission_2 (the notification-access step of the guide).
package app.locker.applock.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.locker.applock.R

class ActivityGuideSetPermission2Binding private constructor(
    private val rootView: ConstraintLayout,
    val guidePermissionNotificationCl: ConstraintLayout,
    val guidePermissionNotificationStateIv: ImageView,
    val guidePermissionNotificationStateRl: RelativeLayout,
    val guidePermissionNotificationTagV: View,
    val guidePermissionSkipBtn: TextView,
    val nextBtn: TextView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityGuideSetPermission2Binding =
            bind(inflater.inflate(R.layout.activity_guide_set_permission_2, null, false))

        @JvmStatic
        fun bind(view: View): ActivityGuideSetPermission2Binding {
            var id = R.id.guide_permission_notification_cl
            val cl = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (cl != null) {
                id = R.id.guide_permission_notification_state_iv
                val stateIv = ViewBindings.findChildViewById<ImageView>(view, id)
                if (stateIv != null) {
                    id = R.id.guide_permission_notification_state_rl
                    val stateRl = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                    if (stateRl != null) {
                        id = R.id.guide_permission_notification_tag_v
                        val tagV = ViewBindings.findChildViewById<View>(view, id)
                        if (tagV != null) {
                            id = R.id.guide_permission_skip_btn
                            val skip = ViewBindings.findChildViewById<TextView>(view, id)
                            if (skip != null) {
                                id = R.id.nextBtn
                                val next = ViewBindings.findChildViewById<TextView>(view, id)
                                if (next != null) {
                                    return ActivityGuideSetPermission2Binding(view as ConstraintLayout, cl, stateIv, stateRl, tagV, skip, next)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
