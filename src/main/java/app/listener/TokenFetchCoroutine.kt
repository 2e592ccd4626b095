/*
 * Gets the sign-in token from the result intent through GoogleAuthUtils, and returns null when the
 * fragment has no context.
 */
package app.listener

import android.content.Intent
import app.locker.android.app.main.NewVaultFragment
import app.locker.common.ui.BaseFragmentActivity
import app.device.GoogleAuthUtils

suspend fun fetchToken(fragment: NewVaultFragment , data: Intent) : String? {
    if (fragment.context == null) {
        return null
    }
    // The host context must be a BaseFragmentActivity, or this cast throws ClassCastException.
    return GoogleAuthUtils.getTokenFromIntent(
        fragment.context as BaseFragmentActivity,
        data
    )
}
