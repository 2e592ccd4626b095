/*
 * Walks the user through granting notification-listener access, then moves on to SetEndActivity2.
 * Clicks either jump straight to the end screen or call ensureNotificationPermission, which opens
 * PermissionProxyActivity when this package is not among the enabled listeners. Each onStart
 * launches a delayed main-thread check that refreshes the status views. Once access is granted,
 * the check stores a setting, makes sure NotificationService is bound, broadcasts to its own
 * package and finishes. The click handler and ensureNotificationPermission set nextClicked and
 * permissionRequested, which decide whether a failed check prompts again or only updates the
 * views.
 */
package app.locker.applock.ui.guide

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.locker.applock.R
import app.locker.applock.databinding.ActivityGuideSetPermission2Binding
import app.locker.applock.service.NotificationService
import app.locker.common.manager.FirebaseManager
import app.locker.common.ui.PermissionProxyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.locker.util.package__2
import app.storage2.StoreHolder
import utils.AppUtils

class SetPermission2Activity : GuideBaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityGuideSetPermission2Binding

    /**
     * Set only by the next button; once true, a check that finds access missing with no request
     * pending opens the prompt again.
     */
    private var nextClicked = false
    /**
     * True after the prompt is opened; while true and access is still absent, the check only
     * updates the views, so coming back without granting does not reopen settings.
     */
    private var permissionRequested = false
    private var checkJob: Job? = null
    /**
     * Back behaves like skip: it logs and goes to the end screen.
     */
    override fun onBackPressed() {
        FirebaseManager.logEvent(this, package__2.extends__3(byteArrayOf(), byteArrayOf()), null)
        openEndActivity()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.guide_permission_skip_btn -> {
                FirebaseManager.logEvent(this, package__2.extends__3(byteArrayOf(), byteArrayOf()), null)
                openEndActivity()
            }

            R.id.guide_permission_notification_cl -> {
                ensureNotificationPermission()
                FirebaseManager.logEvent(this, package__2.extends__3(byteArrayOf(), byteArrayOf()), null)
            }

            R.id.nextBtn -> {
                FirebaseManager.logEvent(this, package__2.extends__3(byteArrayOf(), byteArrayOf()), null)
                nextClicked = true
                // Clearing the flag lets this call decide it alone, since
                // ensureNotificationPermission sets it again only when it opens the prompt.
                permissionRequested = false
                ensureNotificationPermission()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideSetPermission2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.nextBtn.setOnClickListener(this)
        binding.guidePermissionSkipBtn.setOnClickListener(this)
        binding.guidePermissionNotificationCl.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs 800 ms after each start; because onStop cancels the job, a screen stopped within
        // that delay skips this check.
        checkJob = CoroutineScope(Dispatchers.Main).launch {
            delay(800)
            synchronized(this@SetPermission2Activity) {
                val set = NotificationManagerCompat.getEnabledListenerPackages(this@SetPermission2Activity)
                val result = set.contains(packageName)
                binding.guidePermissionNotificationTagV.setBackgroundColor(
                        ContextCompat.getColor(this@SetPermission2Activity, if (result) R.color.color_theme_1668F5
                        else R.color.color_FF862C))
                binding.guidePermissionNotificationStateRl.isSelected = result
                binding.guidePermissionNotificationStateIv.setImageDrawable(ContextCompat.getDrawable(this@SetPermission2Activity, if (result) R.drawable.icon_ok_white else R.drawable.icon_no_white))

                // Granted completes the step; not granted with no pending request re-prompts only
                // after next; not granted with a pending request just shows the orange state.
                if (!permissionRequested || result) {
                    if (result) {
                        StoreHolder.writeSetting(this@SetPermission2Activity, true)
                        if (!AppUtils.isServiceRunning(this@SetPermission2Activity, NotificationService::class.java.name)) {
                            // Disable and re-enable the listener component so the system binds it again
                            try {
                                packageManager?.let {
                                    it.setComponentEnabledSetting(ComponentName(this@SetPermission2Activity, NotificationService::class.java), 2, PackageManager.DONT_KILL_APP)
                                    it.setComponentEnabledSetting(ComponentName(this@SetPermission2Activity, NotificationService::class.java), 1, PackageManager.DONT_KILL_APP)
                                }
                            }catch (throwable: Throwable){
                            }
                        }
                        // Limited to this package and flagged to include stopped packages, so the
                        // broadcast reaches this app's receivers even when it is in a stopped
                        // state.
                        val intent = Intent(package__2.extends__3(byteArrayOf(), byteArrayOf()))
                        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                        intent.setPackage(packageName)
                        sendBroadcast(intent)
                        FirebaseManager.logEvent(this@SetPermission2Activity, package__2.extends__3(byteArrayOf(), byteArrayOf()))
                        // Finishing here means this instance runs no further checks.
                        openEndActivity()
                    } else if (nextClicked) {
                        ensureNotificationPermission()
                    }
                }
            }
        }
    }

    // the check waits on the screen: stopped (left or finished), it ends, and the next start checks again
    override fun onStop() {
        super.onStop()
        checkJob?.cancel()
    }

    /**
     * Returns true with no side effects when access is already granted; otherwise opens the prompt
     * with request code 10003, marks it pending and returns false. No caller here reads the
     * result.
     */
    fun ensureNotificationPermission(): Boolean {
        val flat = NotificationManagerCompat.getEnabledListenerPackages(this)
        if (!flat.contains(packageName)) {
            PermissionProxyActivity.start(this@SetPermission2Activity, 10003)
            permissionRequested = true
        } else return true
        return false
    }

    fun openEndActivity() {
        val intent = Intent()
        intent.setClass(this, SetEndActivity2::class.java)
        startActivity(intent)
        // Removes this step from the back stack, so leaving the end screen does not return here.
        finish()
    }
}
