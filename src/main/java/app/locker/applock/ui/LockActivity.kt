/*
 * Shows a lock screen whose view LockViewFactory builds from the operation type and lock type in
 * the launching intent. It wires pattern, number and fingerprint input to listener objects and
 * loads a native ad into a shimmer placeholder. Every fingerprint callback runs through
 * runFingerprintFeedback: a success routes on through finishAndRoute, and failures raise
 * failCount, which can start CameraCapture. The companion functions build launch intents and hold
 * static routines that take the activity as a parameter and act on its public view fields.
 * Fingerprint authentication starts in onCreate, restarts in onRestart and is cancelled in onStop
 * and onDestroy.
 */
package app.locker.applock.ui

import adapter.PwdResultAdapter
import app.ads.AdHelper
import app.ads.ResultUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.DeferredAction
import androidx.recyclerview.widget.RecyclerView
import androidx.room.AdShimmerPlaceholder
import app.android.ads.nativead.DefaultNativeBannerAdView
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.applock.R
import app.locker.applock.enumclazz.LockOperatorTypeEnum
import app.locker.applock.widget.FingerprintView
import app.locker.applock.widget.NumberLockView
import app.locker.applock.widget.PatternLockView
import app.locker.common.manager.FirebaseManager
import app.locker.common.ui.BaseActivity
import app.camera.CameraCapture
import app.locker.click.ClickDispatcher
import app.locker.click.LockSuccessCoroutine
import app.locker.click.MultiClickListener
import app.locker.click.NativeAdLoadHandler
import app.locker.click.NumberLockListener
import app.locker.click.PatternLockListener
import app.locker.click.ProgressSetterLambda
import com.gyf.immersionbar.ImmersionBar
import decoder.StringDecoder
import app.fingerprint.FingerprintAuthenticator
import app.fingerprint.FingerprintCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.locker.lockview.LockViewFactory
import app.storage2.StoreHolder
import utils.AppUtils

/**
 * Activity that presents lock verification UI
 * Supports fingerprint and pattern/number lock verification
 * Displays ads while verifying
 */
class LockActivity : BaseActivity(), FingerprintCallback {

    /**
     * Its visibility decides whether showErrorMessage brings messageRecycler back when it clears
     * an error.
     */
    var numberLockView: NumberLockView? = null
    var patternLockView: PatternLockView? = null
    var lockMessageView: TextView? = null
    var errorMessageView: TextView? = null
    var forgetPasswordView: ImageView? = null
    var fingerprintView: FingerprintView? = null
    var messageRecycler: RecyclerView? = null
    /**
     * Set only when the inflated layout holds a number lock view, so reading it on a pattern-only
     * screen throws UninitializedPropertyAccessException.
     */
    lateinit var messageAdapter: PwdResultAdapter
    /**
     * Six empty items that onCreate passes to createAdapter as the adapter's content.
     */
    val patternItems: ArrayList<PwdResultAdapter.ResultItem> = arrayListOf(
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
    )
    /**
     * onCreate overwrites this from the intent; VERIFY_LOCK is the only type that enables
     * fingerprint, the forget-password button and the back-press broadcast.
     */
    var operatorType: LockOperatorTypeEnum = LockOperatorTypeEnum.VERIFY_LOCK
    var lockTag: String? = null
    var nativeAdView: DefaultNativeBannerAdView? = null
    var fingerprintAuth: FingerprintAuthenticator? = null
    /**
     * Reset to 0 on fingerprint success, in finishAndRoute and after a camera capture.
     */
    var failCount = 0
    var lockIconView: ImageView? = null

    /**
     * Setup UI after authentication event (success or failure).
     * Shows visual feedback: auto-start fingerprint animation,
     * then display success or error icon in sequence.
     * 
     * @param result 1=onSuccess, 2=onFailure, 4=onHelp
     */
    fun runFingerprintFeedback(result: Int) {
        // Main dispatcher keeps the view calls on the UI thread; a success leaves the screen about
        // 700 ms (500 + 200) after the callback.
        CoroutineScope(Dispatchers.Main).launch {
            // Show animation
            fingerprintView?.startAnimation()
            delay(500)
            
            // Show result icon after animation
            if (result == 1) {
                fingerprintView?.showSuccess()
            } else {
                fingerprintView?.showError()
            }
            
            delay(200)
            
            // If SUCCESS: Finish and navigate to home, NO reset
            // If ERROR or HELP: Reset back to idle after delay
            if (result == 1) {
                // Fingerprint verified - navigate to home screen (no reset)
                finishAndRoute(this@LockActivity)
            } else {
                // Failure or Help - reset back to idle
                fingerprintView?.reset()
            }
        }
    }

    /**
     * The error feedback starts first, then the attempt is counted, which may trigger a capture.
     */
    override fun onFailure() {
        runFingerprintFeedback(2)
        countFailedAttempt()
    }

    /**
     * Initialize and start fingerprint authentication if available
     */
    fun startFingerprintAuth() {
        val storeHolder = StoreHolder
        val s = storeHolder
        // Returns at once unless the stored setting is on and the screen is verifying, so set and
        // fix flows never start a fingerprint scan.
        if (!s.readSetting(this) || operatorType != LockOperatorTypeEnum.VERIFY_LOCK) {
            return
        }
        // callback is assigned before authenticate so results reach this activity's onSuccess,
        // onFailure and onHelp.
        fingerprintAuth = FingerprintAuthenticator().apply {
            callback = this@LockActivity
            if (isFingerprintAvailable(this@LockActivity)) {
                val keystore = createKeyStore()
                val crypt = createCipher(keystore)
                authenticate(this@LockActivity, crypt)
                fingerprintView?.visibility = View.VISIBLE
                
                // Set fingerprint only mode if enabled
                if (s.readFlag(this@LockActivity)) {
                    fingerprintView?.visibility = View.GONE
                    fingerprintView = this@LockActivity.findViewById(app.locker.applock.R.id.fingerprint_view_only)
                    fingerprintView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Increment failed attempt count and trigger camera if threshold exceeded
     */
    fun countFailedAttempt() {
        // Example: with the option on, failures 1 to 3 only count and the fourth (4 > 3) opens the
        // camera and resets to 0, so the next capture needs four more failures; with the option
        // off the count keeps growing.
        failCount++
        if (failCount > 3 && StoreHolder.readOption(this)) {
            CameraCapture(this, packageName).apply {
                setupCamera()
                openCamera()
                failCount = 0
            }
        }
    }

    /**
     * Only the verify flow sends the broadcast; setPackage keeps it inside this app and
     * FLAG_INCLUDE_STOPPED_PACKAGES lets it reach receivers of a stopped package.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (operatorType == LockOperatorTypeEnum.VERIFY_LOCK) {
            val action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val intent = Intent(action).apply {
                addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                setPackage(packageName)
            }
            sendBroadcast(intent)
        }
        finish()
    }

    companion object {
        /**
         * Start lock activity in normal mode
         * 
         * @param context The context from which to start
         * @param operatorType The lock operation type
         * @param lockType The lock view type
         */
        fun startLock(context: Context, operatorType: LockOperatorTypeEnum, lockType: Int) {
            // These keys must match the ones onCreate reads; the for-result flag is false here and
            // true in startLockForResult.
            val typeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val lockTypeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val forResultKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            
            val intent = Intent().apply {
                putExtra(typeKey, operatorType)
                putExtra(lockTypeKey, lockType)
                putExtra(forResultKey, false)
                setClass(context, LockActivity::class.java)
            }
            context.startActivity(intent)
        }

        /**
         * Start lock activity for result (request code 818)
         * 
         * @param activity The activity from which to start for result
         * @param operatorType The lock operation type
         * @param lockType The lock view type
         */
        fun startLockForResult(activity: Activity, operatorType: LockOperatorTypeEnum, lockType: Int) {
            val typeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val lockTypeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val forResultKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            
            val intent = Intent().apply {
                putExtra(typeKey, operatorType)
                putExtra(lockTypeKey, lockType)
                putExtra(forResultKey, true)
                setClass(activity, LockActivity::class.java)
            }
            // The caller's onActivityResult must match request code 818.
            activity.startActivityForResult(intent, 818)
        }

        /**
         * Launch the verification task on the main dispatcher
         */
        @JvmStatic
        fun verifyAsync(activity: LockActivity, resultCode: Int, message: String) {
            // Returns right away; the LockSuccessCoroutine is built later on the main dispatcher
            // with the message, code and activity.
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch { LockSuccessCoroutine(message, resultCode, activity) }
        }

        /**
         * Open the main lock router and close this screen
         */
        @JvmStatic
        fun openMainRouter(activity: LockActivity) {
            // Starts MainLockRouterActivity with a boolean extra of false, then finishes this
            // screen.
            val extraKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val intent = Intent().apply {
                setClass(activity, MainLockRouterActivity::class.java)
                putExtra(extraKey, false)
            }
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Finish lock activity and route to main home screen
         * Reset failure count, open home screen if it is not in the stack,
         * send a broadcast when the counts match, then finish
         */
        @JvmStatic
        fun finishAndRoute(activity: LockActivity) {
            // Skipped when already finishing, so a second success callback cannot start home or
            // broadcast twice.
            if (!activity.isFinishing) {
                activity.failCount = 0
                val activityStack = ResultUtils.activityStack
                val targetClass: Class<*>? = activityStack?.homeActivityClass()
                // Whether the home screen is already in the activity stack
                val homeOpen = if (targetClass != null) {
                    val activities = ResultUtils.activityStack?.getActivities() ?: emptyList()
                    // Classes are compared by simple name only, so any stacked activity with the
                    // same simple name counts as home.
                    activities.any { it.javaClass.simpleName == targetClass.simpleName }
                } else {
                    false
                }
                // Home is started only when it is not already stacked and the stack reports a
                // class; with no class nothing is started.
                if (!homeOpen) {
                    val stack = ResultUtils.activityStack
                    val className: Class<*>? = stack?.homeActivityClass()
                    if (className != null) {
                        val intent = Intent().apply {
                            setClass(activity, className)
                        }
                        activity.startActivity(intent)
                    }
                }
                val readCount = StoreHolder.readTotal(activity)
                val runningCount = AppUtils.getRunningActivities().size
                // Example: readTotal 2 with 3 running activities sends the broadcast; 2 with 2
                // running does not.
                if (readCount == runningCount - 1) {
                    val broadcastIntent = Intent().apply {
                        action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                        addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                        setPackage(activity.packageName)
                    }
                    activity.sendBroadcast(broadcastIntent)
                }
                // Finishes whether or not home was started or the broadcast sent.
                activity.finish()
            }
        }

        /**
         * Show or clear error message
         * @param messageResId Resource ID for error message, negative to clear
         */
        @JvmStatic
        fun showErrorMessage(activity: LockActivity, messageResId: Int) {
            // Any negative value clears; zero and above are treated as a string resource id.
            if (messageResId < 0) {
                activity.errorMessageView?.apply {
                    text = ""
                    visibility = View.INVISIBLE
                }
                // The recycler comes back only on number-lock screens, the only ones where
                // onCreate shows it.
                if (activity.numberLockView?.visibility == View.VISIBLE) {
                    activity.messageRecycler!!.visibility = View.VISIBLE
                }
            } else {
                activity.errorMessageView?.apply {
                    text = activity.getString(messageResId)
                    visibility = View.VISIBLE
                }
                // Hidden so the error text and the recycler are never shown together.
                activity.messageRecycler!!.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lockTypeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Falls back to lock type 1 when the extra is absent.
        var lockType = intent.getIntExtra(lockTypeKey, 1)
        val typeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The intent must carry the operation type; if the extra is missing this cast throws.
        val lockTypeEnum = intent.getSerializableExtra(typeKey) as LockOperatorTypeEnum
        operatorType = lockTypeEnum
        // Fingerprint-only layout is chosen only when verifying; other flows always get the normal
        // layout.
        val fingerprintOnly = if (lockTypeEnum == LockOperatorTypeEnum.VERIFY_LOCK) {
            StoreHolder.readFlag(this)
        } else {
            false
        }
        val view = LockViewFactory.factory
            .inflateLockView(this, packageName, lockType, fingerprintOnly)
        setContentView(view)
        patternLockView = findViewById(R.id.pattern_lock_view)
        numberLockView = findViewById(R.id.number_lock_view)
        messageRecycler = findViewById(R.id.lock_msg_recycler)
        lockMessageView = findViewById(R.id.lock_msg)
        errorMessageView = findViewById(R.id.lock_error_msg)
        forgetPasswordView = findViewById(R.id.lock_forget_pwd)
        fingerprintView = findViewById(R.id.fingerprint_view)
        lockIconView = findViewById(R.id.lock_icon)
        val adViewFl: FrameLayout = findViewById(R.id.ad_view_fl)!!!!
        val shimmerHolder = AdShimmerPlaceholder(adViewFl)
        shimmerHolder.showShimmer(false, true)
        val logTag = ""

        val callback = NativeAdLoadHandler(this, shimmerHolder)

        AdHelper.loadNativeAd(this, logTag, callback, ProgressSetterLambda(shimmerHolder))
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.status_bar_view))
            .init()
        // View.post runs DeferredAction later on the UI thread, after the icon view is attached.
        lockIconView?.post(DeferredAction(this, 15))
        if (operatorType == LockOperatorTypeEnum.VERIFY_LOCK) {
            forgetPasswordView?.apply {
                visibility = View.VISIBLE
                // The listener gets lockType, so the forget-password flow knows which lock is in
                // use.
                setOnClickListener(MultiClickListener(this@LockActivity, lockType, 0))
            }
        }

        // Called after the views are bound so fingerprintView can be shown or swapped.
        startFingerprintAuth()

        // Initialize UI adapter
        val lockViewFactory = LockViewFactory.factory
        // The adapter and grid are set up only when the layout has a number lock view; otherwise
        // messageRecycler stays as inflated.
        numberLockView?.let {
            messageAdapter = lockViewFactory.createAdapter(this, patternItems)
            lockViewFactory.setupGrid(this, messageRecycler!!, messageAdapter)
            messageRecycler!!.visibility = View.VISIBLE
        }

        // SET_LOCK always shows the pattern prompt; FIX_LOCK shows the number prompt for lock type
        // 2 and the pattern prompt otherwise; VERIFY_LOCK keeps the layout's own text.
        when(operatorType) {
            LockOperatorTypeEnum.SET_LOCK -> setMessageText(R.string.pattern_first_msg)
            LockOperatorTypeEnum.FIX_LOCK -> {
                if (lockType == 2) {
                    setMessageText(R.string.number_first_msg)
                } else {
                    setMessageText(R.string.pattern_first_msg)
                }
            }
            else -> {}
        }

        patternLockView?.setOnListener(PatternLockListener(this))
        numberLockView?.setOnListener(NumberLockListener(this))

        // Picks the same view that startFingerprintAuth switches to, so taps land on the one that
        // is visible.
        val targetFingerprintView: FingerprintView? = if (StoreHolder.readFlag(this)) {
            findViewById(R.id.fingerprint_view_only)
        } else {
            fingerprintView
        }
        targetFingerprintView?.setOnClickListener(ClickDispatcher(this, 3))

        val analyticsEvent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        FirebaseManager.logFirebase(analyticsEvent)
    }

    override fun onDestroy() {
        // Cancels the scan before the ad objects are destroyed and the activity is torn down.
        fingerprintAuth?.cancelAuthentication()
        nativeAdView?.let { adView ->
            adView.nativeAdView?.destroy()
            adView.nativeAd?.destroy()
        }
        super.onDestroy()
    }

    /**
     * onStop cancelled authentication, so a return from the stopped state needs a fresh scan;
     * startFingerprintAuth applies the same setting and type checks.
     */
    override fun onRestart() {
        super.onRestart()
        startFingerprintAuth()
    }

    override fun onStop() {
        super.onStop()
        fingerprintAuth?.cancelAuthentication()
    }

    override fun onSuccess() {
        // The count is cleared before feedback, so earlier failures don't carry into a later
        // session.
        failCount = 0
        runFingerprintFeedback(1)
    }

    /**
     * Code 4 is not 1, so help messages show the error icon and then reset to idle.
     */
    override fun onHelp() {
        runFingerprintFeedback(4)
    }

    /**
     * Resolves the resource id and writes it into lockMessageView; nothing happens if that view is
     * missing from the layout.
     */
    fun setMessageText(resId: Int) {
        lockMessageView?.text = getString(resId)
    }
}
