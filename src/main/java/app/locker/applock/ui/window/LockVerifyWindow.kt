/*
 * Checks a PIN or pattern for a locked app inside a full-screen overlay window and reports success
 * to a VerifySuccessCallback. showLock inflates the lock view through LockViewFactory, wires its
 * input listeners in showLockView and only then attaches the window; removeLockView clears it
 * again. PIN, pattern and fingerprint results share verifyCount: a success resets it and each
 * failure goes through onWrongAttempt. The password field carries the locked package name, which a
 * fingerprint success passes to the callback and onWrongAttempt passes to CreamService.
 */
package app.locker.applock.ui.window

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.locker.applock.R
import app.locker.applock.service.CreamService
import app.locker.applock.widget.FingerprintView
import app.locker.applock.widget.MyConstraintLayout
import app.locker.applock.widget.NumberLockView
import app.locker.applock.widget.PatternLockView
import app.locker.lockview.LockViewFactory
import adapter.PwdResultAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.locker.util.package__2
import app.fingerprint.FingerprintCallback

class LockVerifyWindow(
    context: Context,
    private val isText: Boolean,
    private val isPic: Boolean,
    private val isLockService: Boolean
) :
    FrameLayout(context), FingerprintCallback {

    var password: String? = null
    private val windowManager =
        context.getSystemService(package__2.extends__3(byteArrayOf(), byteArrayOf())) as WindowManager
    private val layoutParams = WindowManager.LayoutParams()
    /**
     * Six indicator slots for the PIN row; their selected flags decide which dots the adapter
     * draws as filled.
     */
    private val pinList = arrayListOf(
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem()
    )
    private var successCallback: VerifySuccessCallback? = null
    /**
     * Set from outside; while it is null the fingerprint animation steps do nothing, but the
     * success callback still fires.
     */
    var fingerprintView: FingerprintView? = null
    var fingerprintClickListener: FingerprintClickListener? = null
    /**
     * Consecutive wrong attempts across PIN, pattern and fingerprint; cleared on any success and
     * again once it passes 3.
     */
    private var verifyCount = 0

    /** The crash-mode cover over the lock (this copy inflates none) and whether a long press has taken it away. */
    @JvmField var crashContainer: View? = null
    @JvmField var crashShown = false

    init {
        setBackgroundColor(Color.WHITE)

        // Same full-screen overlay parameters as the crash window: real display size, overlay type
        // chosen by Android version, and drawing into the cutout from Android 9 on.
        layoutParams.let {
            it.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)

            it.type = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else -> WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }

            it.format = PixelFormat.TRANSLUCENT
            it.gravity = Gravity.TOP
            it.windowAnimations = 0
            it.x = 0
            it.y = 0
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

    fun showLockView(ctx: Context, type: Int, label: String?, view: View, pwd: String?) {
        val errorMsg = view.findViewById<TextView>(R.id.lock_error_msg)!!
        val forgetPwd = view.findViewById<ImageView>(R.id.lock_forget_pwd)!!
        forgetPwd?.visibility = View.INVISIBLE

        // Type 2 selects the PIN pad; every other value wires the pattern view.
        if (type == 2) {
            val numLockView = view.findViewById<NumberLockView>(R.id.number_lock_view)!!
            var msgRecycler: RecyclerView? = null
            var pwdResultAdapter: PwdResultAdapter? = null
            if (numLockView != null) {
                msgRecycler = view.findViewById(R.id.lock_msg_recycler)
                msgRecycler?.visibility = View.VISIBLE
                pwdResultAdapter = LockViewFactory.factory.createAdapter(ctx, pinList)
                LockViewFactory.factory.setupGrid(ctx, msgRecycler!!, pwdResultAdapter)
            }
            numLockView?.setOnListener(object : NumberLockView.OnPasswordListener {
                override fun onPasswordChanged(password: String) {
                    if (password.isNotEmpty()) {
                        val length = password.length
                        val size = pinList.size
                        // With six slots the bound is 6 + 6 - 1 = 11, so any non-empty input
                        // shorter than 11 characters clears the error text and shows the indicator
                        // row again.
                        if (length < pinList.size + size - 1) {
                            errorMsg?.text = ""
                            errorMsg?.visibility = View.INVISIBLE
                            msgRecycler?.visibility = View.VISIBLE
                        }
                    }

                    val step = pinList.size
                    // The number of pieces after the split is the number of lit slots; for example
                    // 3 pieces select slots 0 to 2 and clear slots 3 to 5.
                    val pinStep = if (password.isEmpty()) 0
                    else password.split(package__2.extends__3(byteArrayOf(), byteArrayOf())).size
                    for (index in 0 until step) {
                        pinList[index].selected = index < pinStep
                    }
                    pwdResultAdapter?.notifyDataSetChanged() // apply changes
                    // wait until the input is complete
                    if (password.length != pinList.size - 1 + step) {
                        return
                    }
                    // inputs for comparing the password
                    if (password == pwd) {
                        // The pad is cleared before the callback runs, so it starts empty if the
                        // lock is shown again.
                        numLockView.reset()
                        verifyCount = 0 // Reset count on success
                        successCallback?.onVerifySuccess(label)
                    } else {
                        numLockView?.reset()
                        errorMsg?.text = ctx.getString(R.string.pwd_verify_fail)
                        errorMsg?.visibility = View.VISIBLE
                        // The indicator row is hidden so the error text shows alone; the next
                        // non-empty input brings the row back.
                        msgRecycler?.visibility = View.INVISIBLE
                        onWrongAttempt()
                    }

                }
            })
        } else {
            val patternLockView =
                view.findViewById<PatternLockView>(R.id.pattern_lock_view)
            patternLockView?.setOnListener(object : PatternLockView.PatternListener {
                override fun onPatternStart() {
                    errorMsg?.text = ""
                    errorMsg?.visibility = View.INVISIBLE
                }

                override fun onPatternComplete(pattern: String?) {
                    // A null or empty pattern, or one equal to the decoded string, is ignored: no
                    // error is shown and no attempt is counted.
                    if (pattern == null || pattern == ""
                        || pattern == package__2.extends__3(byteArrayOf(), byteArrayOf())
                    ) {
                        return
                    }
                    if (pattern == pwd) {
                        verifyCount = 0 // Reset count on success
                        successCallback?.onVerifySuccess(label)
                    } else {
                        errorMsg?.text = context.getString(R.string.pwd_verify_fail)
                        errorMsg?.visibility = View.VISIBLE
                        onWrongAttempt()
                    }
                }
            })
        }
    }

    /** Lays the lock of [pkg] out in this window and adds the window over the screen. */
    fun showLock(ctx: Context, pkg: String, lockType: Int, pwd: String?) {
        // the field holds the covered package: fingerprint success and the intruder photo report it
        password = pkg
        // The view joins this frame before showLockView looks up its children and before the
        // window is attached, so the listeners are in place by the time it is shown.
        val view = LockViewFactory.factory.inflateLockView(ctx, pkg, lockType, false)
        addView(view)
        showLockView(ctx, lockType, pkg, view, pwd)
        windowManager.addView(this, layoutParams)
    }

    fun removeLockView() {
        // removeAllViews calls onViewRemoved for each child, so a MyConstraintLayout child sends
        // its broadcast here; runCatching hides the exception when the window is not attached.
        runCatching {
            removeAllViews()
            windowManager.removeViewImmediate(this)
        }
    }

    fun setOnFingerprintClickListener(callback: FingerprintClickListener) {
        fingerprintClickListener = callback
    }

    fun setOnVerifySuccessCallbackListener(callback: VerifySuccessCallback) {
        successCallback = callback
    }

    /**
     * Fingerprint results map to animation codes 1 for success, 2 for failure and 4 for help; only
     * code 1 leads to the success callback.
     */
    override fun onSuccess() {
        verifyCount = 0 // Reset count on fingerprint success
        startFingerprintAnimation(1)
    }

    override fun onFailure() {
        startFingerprintAnimation(2)
        // A fingerprint failure counts toward the same limit as a wrong PIN or pattern, but a help
        // message does not.
        onWrongAttempt()
    }

    override fun onHelp() {
        startFingerprintAnimation(4)
    }

    override fun onViewRemoved(view: View?) {
        // A removed MyConstraintLayout triggers a broadcast limited to this app's own package;
        // FLAG_INCLUDE_STOPPED_PACKAGES lets it reach receivers even while the app is in the
        // stopped state.
        if (view is MyConstraintLayout) {
            val ctx = context
            val action = package__2.extends__3(byteArrayOf(), byteArrayOf())
            if (ctx != null) {
                val intent = Intent(action)
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                intent.setPackage(ctx.packageName)
                ctx.sendBroadcast(intent)
            }
        }
        super.onViewRemoved(view)
    }

    private fun startFingerprintAnimation(result: Int) {
        // On the main thread it plays 500 ms of animation, then shows the success or error mark,
        // then after another 200 ms either reports success with the stored package or resets the
        // view, so the callback comes about 700 ms after the result.
        CoroutineScope(Dispatchers.Main).launch {
            fingerprintView?.startAnimation()
            delay(500)
            if (result == 1) {
                fingerprintView?.showSuccess()
            } else {
                fingerprintView?.showError()
            }
            delay(200)
            if (result == 1) {
                successCallback?.onVerifySuccess(password)
            } else {
                fingerprintView?.reset()
            }
        }
    }

    private fun onWrongAttempt() {
        // For example, the fourth wrong attempt in a row makes the count 4, which is above 3. If
        // this window serves the lock service, the counter goes back to 0 and, below Android 11,
        // CreamService is started in the foreground with the package as an extra. From Android 11
        // on, the counter still resets but no service starts.
        verifyCount++
        // More than 3 failed attempts starts CreamService
        if (verifyCount > 3 && isLockService) {
            verifyCount = 0
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val intent = Intent(context, CreamService::class.java)
                intent.putExtra(package__2.extends__3(byteArrayOf(), byteArrayOf()), password)
                ContextCompat.startForegroundService(context, intent)
            }
        }
    }

    /** Shows the lock view [parent] under the crash cover ([crash]) or on its own. */
    fun applyTheme(parent: View, crash: Boolean) {
        // INVISIBLE rather than GONE keeps the lock view's layout space while the cover is up.
        parent.visibility = if (crash) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Receives the package name on success; on the fingerprint path it is the password field,
     * which stays null until showLock has run.
     */
    interface VerifySuccessCallback {
        fun onVerifySuccess(pkg: String?)
    }

    interface FingerprintClickListener {
        fun onFingerprintClick()
    }
}
