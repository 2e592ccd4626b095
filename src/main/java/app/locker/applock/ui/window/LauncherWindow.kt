package app.locker.applock.ui.window

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.locker.applock.R
import app.locker.applock.manager.LockThemeEnum
import app.locker.applock.service.LocalLockService
import app.locker.common.manager.MMKVManager
import app.util.case__2

/**
 * Shows a full-screen overlay view through the WindowManager for one package, with a background
 * taken from the stored theme type. The init block builds the layout params, and showForPackage
 * inflates the content and adds the window. When the orientation changes, a refresh posted to the
 * service handler removes the window, rebuilds the params for the new size and shows it again for
 * the same package. removeWindow sets isDetached, so later configuration changes and refreshes do
 * nothing.
 */
class LauncherWindow(private val mContext: Context) : FrameLayout(mContext) {
    /**
     * Backing cache, filled on first use of mWindowManager.
     */
    private var windowManager: WindowManager? = null
    var currentPkg: String? = null
        private set
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Orientation saved at the last initLayoutParams; onConfigurationChanged compares against it.
     */
    private var orientation = 0

    /**
     * removeWindow writes this, and the refresh reads it on the handler; volatile makes the write
     * visible across threads.
     */
    @Volatile
    private var isDetached = false

    init {
        orientation = mContext.resources.configuration.orientation
        initLayoutParams()
    }

    /**
     * getRealSize gives the full display size; if defaultDisplay is null, the point stays at (0,
     * 0).
     */
    private fun getPoint(): Point {
        val point = Point()
        val display = mWindowManager!!.defaultDisplay
        display?.getRealSize(point)
        return point
    }

    private val mWindowManager: WindowManager?
        private get() {
            if (windowManager == null) {
                windowManager = mContext.getSystemService(case__2.throws__3(byteArrayOf(), byteArrayOf())) as WindowManager
            }
            return windowManager
        }

    /**
     * Setting the flag first makes any refresh already posted to the handler a no-op.
     */
    fun removeWindow() {
        isDetached = true
        removeAllViews()
        mWindowManager!!.removeViewImmediate(this)
    }

    fun initLayoutParams() {
        orientation = mContext.resources.configuration.orientation
        layoutParams = WindowManager.LayoutParams()
        layoutParams!!.flags = 1792
        layoutParams!!.type = 2003
        // On API 26 and above, type 2038 replaces the value set just before.
        if (Build.VERSION.SDK_INT >= 26) {
            layoutParams!!.type = 2038
        }
        layoutParams!!.format = -3
        layoutParams!!.gravity = 48
        layoutParams!!.windowAnimations = 0
        layoutParams!!.x = 0
        layoutParams!!.y = 0
        val point = getPoint()
        var x = point.x
        // In landscape the nav bar width is added, e.g. a 2400 px wide display with a 130 px bar
        // gives a 2530 px wide window.
        if (mContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            x += MMKVManager.getNavBarWidth(mContext)
        }
        layoutParams!!.width = x
        layoutParams!!.height = point.y
        if (Build.VERSION.SDK_INT >= 28) {
            layoutParams!!.layoutInDisplayCutoutMode = 1
        }
    }

    /**
     * The window must not already be attached; refreshWindow removes it before calling this again.
     */
    fun showForPackage(pkg: String?) {
        currentPkg = pkg
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.window_launcher_view, null)
        val themeType = MMKVManager.getThemeType(mContext)
        // A theme type of 1 gives black, 2 gives gray, and any other value gives the default
        // theme.
        val lockTheme = if (themeType == 1) {
            LockThemeEnum.BLACK
        } else if (themeType == 2) {
            LockThemeEnum.GRAY
        } else {
            LockThemeEnum.DEFAULT
        }
        view.findViewById<View>(R.id.container)!!
            .setBackground(
                ContextCompat.getDrawable(
                    mContext,
                    lockTheme.bgDrawableId
                )
            )
        addView(view)
        mWindowManager!!.addView(this, layoutParams)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val configuration = newConfig.orientation
        // Only a change of orientation triggers a rebuild.
        if (orientation == configuration) {
            return
        }
        if (isDetached) {
            return
        }
        // The rebuild runs later on the service handler, which checks isDetached again.
        LocalLockService.handler.post { refreshWindow(this) }
    }

    companion object {
        @JvmStatic
        fun refreshWindow(launcherWindow: LauncherWindow) {
            // This check catches a removeWindow that ran after the refresh was posted.
            if (!launcherWindow.isDetached) {
                launcherWindow.isDetached = false
                launcherWindow.removeAllViews()
                launcherWindow.mWindowManager!!.removeViewImmediate(launcherWindow)
                // The params are rebuilt before the window is added again, so the width, height
                // and saved orientation match the new configuration.
                launcherWindow.initLayoutParams()
                launcherWindow.showForPackage(launcherWindow.currentPkg)
            }
        }
    }
}
