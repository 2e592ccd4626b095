// The base of the home tabs: told of tab changes and permission results, and handed the host's back press and the activity results of the host and of the tab.
package app.locker.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import listener.ExecutionListener

abstract class BasePermissionFragment : Fragment(), PermissionCallback {

    /** Added to the host BaseFragmentActivity's listeners. */
    val executionListener: ExecutionListener = object : ExecutionListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            handleActivityResult(requestCode, resultCode, data)

        override fun consumeBackPress(): Boolean = handleBack()
    }

    open fun onPermissionGranted() {}

    open fun onPermissionDenied() {}

    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /** The results of what the tab itself started (such as the browser's file chooser). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        handleActivityResult(requestCode, resultCode, data)

    open fun handleBack(): Boolean = false

    override fun onTabSelected() {}

    override fun onTabUnselected() {}

    /** True while the context is an activity that is not finishing or destroyed. */
    fun checkPermissions(context: Context?): Boolean =
        context is Activity && !context.isFinishing && !context.isDestroyed
}
