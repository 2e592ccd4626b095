package stack

import android.app.Activity
import android.content.Context
import app.locker.android.app.main.HomeFragmentActivity

/** The running activities, kept by the Application (MyApplication) for the screens that route by them. */
interface ActivityStack {
    val context: Context

    fun getActivities(): List<Activity>

    fun getActivity(): Activity?

    fun onVaultLocked()

    fun onVaultUnlocked()

    /** The home screen's class, which the launcher opens when no lock is set. */
    fun homeActivityClass(): Class<*> = HomeFragmentActivity::class.java

    /** The main screen's class, which the lock router opens. */
    fun mainActivityClass(): Class<*> = HomeFragmentActivity::class.java

    fun activityList(): List<Activity> = getActivities()
}
