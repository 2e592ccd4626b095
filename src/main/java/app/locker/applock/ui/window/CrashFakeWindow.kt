/*
 * Covers the whole screen with a white overlay window that shows a crash-style message naming the
 * app of a given package. The constructor only prepares full-screen window parameters. Nothing
 * appears until showCrashView inflates the message layout, attaches this frame to the window
 * manager and hands the confirm button's long press to a listener that receives this window.
 * removeWindow takes the overlay down again.
 */
package app.locker.applock.ui.window

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.locker.applock.R
import app.locker.common.manager.FirebaseManager
import app.locker.util.package__2
import n1.CrashLongClickListener
import utils.AppUtils

class CrashFakeWindow(context: Context) : FrameLayout(context) {
    private val windowManager =
        context.getSystemService(package__2.extends__3(byteArrayOf(), byteArrayOf())) as WindowManager
    private val layoutParams = WindowManager.LayoutParams()

    init {
        setBackgroundColor(Color.WHITE)

        layoutParams.let {
            it.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)

            // Application overlays are the only non-system overlay type from Android 8.0 on;
            // earlier releases use the system alert type, and both need the draw-over-other-apps
            // permission.
            it.type = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else -> WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }

            it.format = PixelFormat.TRANSLUCENT
            it.gravity = Gravity.TOP
            it.windowAnimations = 0
            it.x = 0
            it.y = 0
            // getRealSize includes the system bars, so together with the cutout mode the overlay
            // spans the whole panel; with no default display the size stays 0 by 0.
            val point = getPoint()
            it.width = point.x
            it.height = point.y
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

    }

    private fun getPoint(): Point {
        return Point().apply {
            windowManager.defaultDisplay?.getRealSize(this)
        }
    }

    fun removeWindow() {
        // runCatching swallows an exception from either removal call, so calling this when the
        // window is not attached has no visible effect.
        kotlin.runCatching {
            windowManager.removeView(this)
            windowManager.removeViewImmediate(this)
        }
    }

    fun showCrashView(pkg: String): View {
        return try {
            // Inflated without a parent, so the addView on the next line gives it this frame's
            // default layout parameters.
            val view = LayoutInflater.from(context).inflate(R.layout.crash_fake_view, null)
            addView(view)
            windowManager.addView(this, layoutParams)
            val crashMes = view.findViewById<TextView>(R.id.crash_mes)!!
            val crashConfirm = view.findViewById<TextView>(R.id.crash_confirm)!!
            crashMes?.text =
                String.format(context.getString(R.string.crash_mes), AppUtils.getAppName(context, pkg))
            crashConfirm?.setOnLongClickListener(CrashLongClickListener(this))
            this
        } catch (e: Throwable) {
            ImageView(context)
        } finally {
            // Runs on both paths, so the event is logged on every call, whether or not the overlay
            // appeared.
            FirebaseManager.logEvent(context, package__2.extends__3(byteArrayOf(), byteArrayOf()))
        }
    }
}
