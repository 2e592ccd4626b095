package app.googledrive.auth

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import app.locker.android.app.googledrive.R
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.StringDecoder
import android.text.TextUtils

class GoogleAuthUtils {
    companion object {

        /**
         * Shared by every caller of checkToken and incremented once per call that gets past the
         * activity check. It is reset to 0 only when it exceeds 3. For example, counts 1 to 4
         * pass, and the fifth such call sees 4 > 3, shows the failure toast and returns -2.
         */
        var retryCount = 0

        /**
         * Builds the sign-in options and launches the sign-in screen. The outcome comes back
         * through the activity's result callback with requestCode, and that data is what
         * getTokenFromResult reads.
         */
        fun startSignIn(activity: Activity, updateAccountName: String?, requestCode: Int) {
            try {
                val scope1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val scope2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // With no account name, the profile is also requested and the user picks an
                // account. With a name, that account is preset and the profile is not requested.
                val gso =
                    if (updateAccountName == null || TextUtils.isEmpty(updateAccountName)) {
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile()
                            .requestEmail()
                            .requestScopes(Scope(scope2), Scope(scope1))
                            .build()
                    } else {
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestScopes(Scope(scope2), Scope(scope1))
                            .setAccountName(updateAccountName)
                            .build()
                    }

                val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
                activity.startActivityForResult(
                    mGoogleSignInClient.signInIntent,
                    requestCode
                )
            } catch (e: Throwable) {
                // sign-in failures are silently ignored
            }
        }

        /**
         * Reads the sign-in result from the returned intent and then asks GoogleAuthUtil.getToken
         * for a token for the signed-in email. That call blocks, so this must not run on the main
         * thread.
         */
        fun getTokenFromResult(activity: Activity, data: Intent?): String? {
            try {
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                // A missing or unsuccessful result returns null before any token request.
                if (result == null || !result.isSuccess) {
                    return null
                }
                val account = result.signInAccount?.email
                if (account != null && account.isNotEmpty()) {
                    val googleAuthTokenResult: String = GoogleAuthUtil.getToken(
                        activity,
                        Account(account, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // A token is returned only if it is non-empty and differs from both decoded
                    // values. Otherwise control falls through to return null.
                    if (googleAuthTokenResult.isNotEmpty() && googleAuthTokenResult != StringDecoder.decode(byteArrayOf(), byteArrayOf()) && googleAuthTokenResult != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        return googleAuthTokenResult
                    }
                }
            } catch (e: Throwable) {
                // any failure while fetching the token yields no token
            }
            return null
        }

        /**
         * Returns -1 for an unusable activity, -2 when the retry limit is hit, -3 when offline, 0
         * after launching sign-in and 1 when an account name is already known.
         */
        suspend fun checkToken(
            activity: Activity?,
            accountName: String?,
            updateAccountName: String?,
            requestCode: Int
        ): Int {
            // Returns before retryCount is touched, so these calls do not count as attempts.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return -1
            }
            if (retryCount > 3) {
                // Toasts must be shown on the main thread, and this suspend function may be called
                // from another dispatcher.
                withContext(Dispatchers.Main) { Toast.makeText(activity, R.string.login_fail, Toast.LENGTH_SHORT).show() }
                retryCount = 0
                return -2
            }
            // The count goes up before the network check, so offline attempts also use up retries.
            retryCount++
            if (!app.device.NetworkChecks.instance.isOnline(activity)) {
                withContext(Dispatchers.Main) { Toast.makeText(activity, R.string.net_error, Toast.LENGTH_SHORT).show() }
                return -3
            }
            if (accountName == null || TextUtils.isEmpty(accountName)) {
                withContext(Dispatchers.Main) {
                    // startSignIn starts an activity, so it runs on the main thread here.
                    startSignIn(activity, updateAccountName, requestCode)
                }
                return 0
            }
            // Nothing is launched on this path and retryCount is not reset.
            return 1
        }
    }
}
