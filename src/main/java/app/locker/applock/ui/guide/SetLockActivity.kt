/*
 * Drives a lock-setup guide screen where the user picks a pattern or number lock, optionally with
 * a fingerprint prompt. onCreate builds the view binding by hand, starts in pattern mode with the
 * number pad hidden, and calls setupPrompt to fill the title and hint for the current mode. Input
 * listeners and the fingerprint dialog call back into this activity. setSuccess saves the chosen
 * lock, sends broadcasts and logs an event. It then stores any apps passed in through start on an
 * IO coroutine before moving on to SetPermissionActivity.
 */
package app.locker.applock.ui.guide

import adapter.PwdResultAdapter
import app.ads3.BroadcastHelper
import app.ads3.InterstitialAdHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.locker.applock.R
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.widget.NumberLockView
import app.locker.applock.widget.PatternLockView2
import app.locker.common.manager.FirebaseManager
import app.utils.runWhileAlive
import app.lock.storage.LockedApp
import app.lock.storage.LockedAppStore
import app.fingerprint.FingerprintAuthenticator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locker.util.package__2
import app.locker.listener.SwitchClickListener
import app.locker.lockview.LockViewFactory
import app.storage2.StoreHolder
import app.ui.listener.FingerprintAnimationCoroutine
import app.ui.listener.NumberInputListener
import app.ui.listener.PatternInputListener
import app.ui.listener.SetLockClickListener
import app.ui.sheet.FingerprintDialog
import app.ui.binding.LockScreenBinding

class SetLockActivity : GuideBaseActivity() {
    lateinit var binding: LockScreenBinding
    /**
     * Created in onCreate from items and wired into the grid; stays null until then.
     */
    var adapter: PwdResultAdapter? = null
    /**
     * Set only when a fingerprint is available, so handleAuthResult reaches it through safe calls
     * and does nothing to the UI when it is null.
     */
    var dialog: FingerprintDialog? = null
    /**
     * Cleared by setupPrompt, so switching modes drops any half-entered first attempt.
     */
    var pendingLock: String? = null
    var permissionChecker = FingerprintAuthenticator()
    /**
     * Six placeholder entries handed to the adapter in onCreate; the list size fixes how many
     * entries the grid starts with.
     */
    var items: ArrayList<PwdResultAdapter.ResultItem> = arrayListOf(
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
        PwdResultAdapter.ResultItem(),
    )

    /**
     * Resets the screen to a fresh prompt for whichever widget is showing: number input cleared,
     * footer hidden, error message hidden.
     */
    fun setupPrompt() {
        pendingLock = null
        (binding.primaryWidget as NumberLockView).reset()
        binding.footerView.visibility = View.GONE
        showMessage(-1, false)
        val number: String
        // The title names the other lock type, since tapping it switches modes; pattern showing
        // means the title offers the number lock.
        if (isPatternVisible()) {
            binding.titleView.text = getString(R.string.to_use_the_number_lock)
            setMessageText(R.string.pattern_first_msg)
            number = package__2.extends__3(byteArrayOf(), byteArrayOf())
        } else {
            binding.titleView.text = getString(R.string.to_use_the_pattern_lock)
            setMessageText(R.string.number_first_msg)
            number = package__2.extends__3(byteArrayOf(), byteArrayOf())
        }
        FirebaseManager.logEvent(this, number, null)
    }

    fun isValidPattern(lock: String?): Boolean {
        // Null, empty or fewer than seven characters all fail with the same message; for example
        // "123456" has length 6 and is rejected, while "1234567" passes.
        if (lock.isNullOrEmpty() || lock.length < 7) {
            showMessage(R.string.pattern_fail_1_msg, true)
            return false
        }
        return true
    }

    fun setSuccess(lock: String?, lockType: Int) {
        InterstitialAdHelper.store.loadAd(this, "")
        // The lock type is recorded before either branch, so it is written even when no lock
        // string is given.
        StoreHolder.writeCount(this, lockType)
        // An empty lock only triggers the extra flag writes and broadcast when lockType is 3; for
        // types 1 and 2 with an empty lock nothing is stored as a label.
        if (lock.isNullOrEmpty()) {
            if (lockType == 3) {
                StoreHolder.writeFlag(this, true)
                StoreHolder.writeToggle(this, true)

                val action = Intent()
                action.action =
                    package__2.extends__3(byteArrayOf(), byteArrayOf())
                action.putExtra(
                    package__2.extends__3(byteArrayOf(), byteArrayOf()), true
                )
                action.putExtra(
                    package__2.extends__3(byteArrayOf(), byteArrayOf()), true
                )
                // FLAG_INCLUDE_STOPPED_PACKAGES plus setPackage keeps the broadcast inside this
                // app while still reaching receivers in a stopped state.
                action.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                action.setPackage(this.packageName)
                sendBroadcast(action)
            }
        } else {
            StoreHolder.writeLabel(this, lock)
        }

        // This broadcast goes out for every lock type, carrying both the lock string (possibly
        // null) and the type.
        val action = Intent()
        action.action =
            package__2.extends__3(byteArrayOf(), byteArrayOf())
        action.putExtra(package__2.extends__3(byteArrayOf(), byteArrayOf()), lock)
        action.putExtra(
            package__2.extends__3(byteArrayOf(), byteArrayOf()), lockType
        )
        action.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        action.setPackage(this.packageName)
        sendBroadcast(action)

        // The analytics event is picked by lockType: 1, 2 and 3 each have their own name, and any
        // other value falls to the default.
        val event = when (lockType) {
            1 -> package__2.extends__3(
                byteArrayOf(),
                byteArrayOf()
            )

            2 -> package__2.extends__3(
                byteArrayOf(),
                byteArrayOf()
            )

            3 -> package__2.extends__3(
                byteArrayOf(),
                byteArrayOf()
            )

            else -> package__2.extends__3(
                byteArrayOf(),
                byteArrayOf()
            )
        }
        FirebaseManager.logEvent(this, event, null)

        val temp = intent.getParcelableArrayListExtra<AppInfoEntity>(
            package__2.extends__3(byteArrayOf(), byteArrayOf())
        )
        // With no apps passed in, the flow goes straight to the permission screen; otherwise
        // navigation waits until every app has been stored.
        if (temp.isNullOrEmpty()) {
            goToSetPermission()
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val context = this@SetLockActivity
                for (data in temp) {
                    // Entries with a null or empty name are skipped, so the store never gets a
                    // blank app name.
                    if (!data.appName.isNullOrEmpty()) {
                        LockedAppStore.operations.replaceLockedApp(
                            context,
                            LockedApp(data.appName!!, data.type)
                        )
                    }
                }
                // The broadcast and the activity switch run on the main thread only after the
                // whole loop of writes has finished.
                withContext(Dispatchers.Main) {
                    BroadcastHelper.instance.sendWithExtra(
                        applicationContext,
                        package__2.extends__3(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        package__2.extends__3(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    goToSetPermission()
                }
            }
        }
    }

    /**
     * finish() removes this screen from the back stack, so returning from the permission screen
     * does not land here again.
     */
    fun goToSetPermission() {
        val i = Intent()
        i.setClass(this, SetPermissionActivity::class.java)
        startActivity(i)
        finish()
    }


    /**
     * When hidden, the header becomes INVISIBLE rather than GONE, so the layout does not shift.
     * The grid comes back only if the number pad is the active widget, because the grid belongs to
     * number entry. resId is ignored when visible is false, so callers pass -1.
     */
    fun showMessage(resId: Int, visible: Boolean) {
        (binding.headerView as TextView).visibility = if (visible) View.VISIBLE else View.INVISIBLE
        if (visible) {
            (binding.headerView as TextView).text = getString(resId)
            (binding.containerView as RecyclerView).visibility = View.GONE
        } else if ((binding.primaryWidget as NumberLockView).visibility == View.VISIBLE) {
            (binding.containerView as RecyclerView).visibility = View.VISIBLE
        }
    }

    fun isPatternVisible(): Boolean {
        // The pattern view starts VISIBLE in onCreate, so this is true until a mode switch hides
        // it.
        return (binding.secondaryWidget as PatternLockView2).visibility != View.GONE
    }

    fun setMessageText(id: Int) {
        (binding.labelView as TextView).text = getString(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_guide_set_lock, null, false)
        // missingId always holds the id being looked up, so after a failed lookup it names the
        // view that was absent.
        var missingId = R.id.change_lock_type_tv
        // Looks up every required child view and stops at the first missing one
        val bound = run {
            // Each lookup returns null from run on failure, which leaves bound null and skips the
            // rest.
            val titleView = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run null
            val layout = root as ConstraintLayout
            missingId = R.id.icon_img_iv
            val iconView = ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@run null
            missingId = R.id.msg_error_tv
            val panelView = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run null
            missingId = R.id.msg_more_tv
            val subtitleView = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run null
            missingId = R.id.next_tv
            val keypadView = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run null
            missingId = R.id.number_recycler_view
            val container = ViewBindings.findChildViewById<RecyclerView>(root, missingId) ?: return@run null
            missingId = R.id.numberView
            val lockView = ViewBindings.findChildViewById<NumberLockView>(root, missingId) ?: return@run null
            missingId = R.id.patternView
            val videoView = ViewBindings.findChildViewById<PatternLockView2>(root, missingId) ?: return@run null
            LockScreenBinding(
                layout, titleView, iconView, panelView, subtitleView,
                keypadView, container, lockView, videoView
            )
        }
        if (bound == null) {
            // The exception message carries the resource name of the first missing child view.
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException(package__2.extends__3(byteArrayOf(), byteArrayOf()) + resourceName)
        }
        binding = bound
        setContentView(binding.layout)

        (binding.secondaryWidget as PatternLockView2).let {
            // Pattern is the starting mode; the number pad is hidden below, which matches the
            // setupPrompt branch taken next.
            it.visibility = View.VISIBLE
            it.setOnListener(PatternInputListener(this, it))
        }
        (binding.primaryWidget as NumberLockView).let {
            it.visibility = View.GONE
            it.setOnListener(NumberInputListener(this, it))
        }
        (binding.containerView as RecyclerView).let {
            adapter = LockViewFactory.factory.createAdapter(this@SetLockActivity, items)
            LockViewFactory.factory.setupGrid(this@SetLockActivity, it, adapter!!)
        }

        // The fingerprint dialog only opens when the device reports fingerprint support; listener
        // codes 1 and 2 tell SetLockClickListener which dialog button fired.
        if (permissionChecker.isFingerprintAvailable(this@SetLockActivity)) {
            val fingerprintDialog = FingerprintDialog().apply {
                this.listener = SetLockClickListener(this@SetLockActivity, 1)
                this.clickListener = SetLockClickListener(this@SetLockActivity, 2)
            }
            dialog = fingerprintDialog
            fingerprintDialog.show(supportFragmentManager, "")
        }

        binding.titleView.let {
            // setupPrompt needs binding and both widget visibilities already set, so it runs after
            // the widget setup above.
            setupPrompt()
            it.setOnClickListener(SetLockClickListener(this, 0))
        }
        binding.footerView.let {
            it.setOnClickListener(SwitchClickListener(it, this, 6))
            // The footer starts disabled and hidden, and setupPrompt hides it again on each mode
            // switch.
            it.isEnabled = false
            it.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Both widgets are cleared when the screen is destroyed, so no entered pattern or digits
        // stay in the views.
        super.onDestroy()
        (binding.secondaryWidget as PatternLockView2).resetPattern()
        (binding.primaryWidget as NumberLockView).reset()
    }

    /**
     * Not calling super means the back key does nothing, so the user cannot leave the guide this
     * way.
     */
    override fun onBackPressed() {
    }

    companion object {
        /**
         * The entities travel as a parcelable list extra on the launching intent, and this screen
         * stores them in setSuccess.
         */
        fun start(context: Context, entities: ArrayList<AppInfoEntity>) {
            val i = Intent()
            i.setClass(context, SetLockActivity::class.java)
            i.putParcelableArrayListExtra(package__2.extends__3(byteArrayOf(), byteArrayOf()), entities)
            context.startActivity(i)
        }

        @JvmStatic
        fun handleAuthResult(activity: SetLockActivity, result: Int, callback: (() -> Unit)?) {
            // Only result 1 counts as success; any other value, including 0 or a negative, shows
            // the error state.
            if (result == 1) {
                activity.dialog?.fingerprintView?.showSuccess()
            } else {
                activity.dialog?.fingerprintView?.showError()
            }
            // The animation coroutine runs on the main thread through runWhileAlive, and callback
            // is passed on to it, possibly null.
            CoroutineScope(Dispatchers.Main).launch {
                runWhileAlive(activity) { FingerprintAnimationCoroutine(activity, callback).invoke() }
            }
        }
    }
}
