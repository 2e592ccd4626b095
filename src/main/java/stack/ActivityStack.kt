package stack

import android.app.Activity
import android.content.Context

/** The running activities, kept by the Application (MyApplication) for the screens that route by them. */
interface ActivityStack {
    val context: Context

    fun getActivities(): List<Activity>

    fun getActivity(): Activity?

    fun onVaultLocked()

    fun onVaultUnlocked()
}
