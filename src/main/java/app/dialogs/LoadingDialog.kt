/*
 * Builds and shows a loading dialog whose icon spins continuously. create inflates
 * R.layout.dialog_loading and looks up the icon, then the message. It wraps both in an
 * EmptyStateView binding, shows the dialog, sizes its window and starts the animation. The
 * returned dialog is already showing and is not cancelable, so the caller has to dismiss it.
 */
package app.dialogs

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.locker.common.R
import serialization.EmptyStateView

object LoadingDialog {
    @JvmStatic
    fun create(context: Context): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false)
        // id of the child currently looked up; reported if that child is missing
        var missingId = R.id.dialog_loading_icon
        val icon = ViewBindings.findChildViewById(view, missingId) as ImageView?
        if (icon != null) {
            missingId = R.id.dialog_loading_mes
            val message = ViewBindings.findChildViewById(view, missingId) as TextView?
            if (message != null) {
                val binding = EmptyStateView(view as ConstraintLayout, icon, message, 3)
                val dialog = AlertDialog.Builder(context, R.style.my_dialog_style)
                    .setView(binding.root)
                    .setCancelable(false)
                    .show()
                // The size is set after show(), and attributes is assigned back so the window
                // applies the new width and height.
                dialog.window?.apply {
                    setGravity(Gravity.CENTER)
                    attributes=attributes?.apply {
                        // Converts 150dp to pixels with rounding; at density 2.0 this is 150 * 2 +
                        // 0.5 = 300.5, truncated to 300.
                        width = (context.resources.displayMetrics.density * 150 + 0.5f).toInt()
                        height = (context.resources.displayMetrics.density * 150 + 0.5f).toInt()
                    }
                }
                val mAnimation = AnimationUtils.loadAnimation(context, R.anim.rotaterepeat)
                //LinearInterpolator为匀速效果，Accelerateinterpolator为加速效果、DecelerateInterpolator为减速效果
                mAnimation.interpolator = LinearInterpolator()
                binding.icon.startAnimation(mAnimation)
                return dialog
            }
        }
        // Reached only when a child lookup fails, so missingId names the first view that was
        // absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(e4.case__2.throws__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }
}
