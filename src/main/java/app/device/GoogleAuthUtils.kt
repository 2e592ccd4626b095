/*
 * Drives Google sign-in and token retrieval for an Activity. checkToken decides whether a token is
 * usable; when it is empty, it calls signIn. signIn builds sign-in options with two decoded scopes
 * and launches the sign-in intent under the caller's request code. The resulting intent is then
 * passed to getTokenFromIntent, which exchanges the signed-in email for a token. A companion-level
 * attempt counter is shared by all checkToken calls and caps how many tries pass before the flow
 * reports failure.
 */
package app.device

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import app.locker.android.app.googledrive.R
import android.text.TextUtils
import app.util.StringCodec
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleAuthUtils {
    companion object {

        /**
         * Incremented on each checkToken call that gets past the activity check, and reset to 0
         * only on the path that returns -2.
         */
        var signInAttempts = 0

        // Sign in google
        fun signIn(activity: Activity, accountName: String?, requestCode: Int) {
            try {
                // A null or empty name means no known account. That path also requests the
                // profile, while the other path preselects the given account with setAccountName.
                val isNew = accountName == null || TextUtils.isEmpty(accountName)
                val extraScopeName = StringCodec.decode(byteArrayOf(), byteArrayOf())
                val extraScope = Scope(extraScopeName)

                val scopeName = StringCodec.decode(byteArrayOf(), byteArrayOf())
                val scope = Scope(scopeName)

                // login
                val optionsBuilder: GoogleSignInOptions
                if (isNew) {
                    optionsBuilder =
                            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestProfile()
                                    .requestEmail()
                                    .requestScopes(scope, extraScope)
                                    .build()
                } else {
                    optionsBuilder =
                            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestEmail()
                                    .requestScopes(scope, extraScope)
                                    .setAccountName(accountName!!)
                                    .build()
                }

                // sign in client
                val client: GoogleSignInClient = GoogleSignIn.getClient(activity, optionsBuilder)
                // The sign-in result returns to the activity under requestCode. Any throwable in
                // this block is swallowed, so on failure nothing is launched and the caller gets
                // no signal.
                activity.startActivityForResult(client.signInIntent, requestCode)
            } catch (throwable: Throwable) {
                // catch error
            }
        }

        // Get from intent
        fun getTokenFromIntent(activity: Activity?, intent: Intent?): String? {
            val resultStr: String
            try {
                // get result all
                val scanResult = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
                // A cancelled or failed sign-in gives null.
                if (scanResult == null || !scanResult.isSuccess) {
                    return null
                }
                // get account name
                val email = scanResult.signInAccount?.email
                if (email == null || email.isEmpty()) {
                    return null
                }
                val accountType = StringCodec.decode(byteArrayOf(), byteArrayOf())
                // GoogleAuthUtil.getToken is a blocking call; both the account type and the token
                // scope come from decoded strings.
                resultStr =
                        GoogleAuthUtil.getToken(activity, Account(email, accountType),
                                StringCodec.decode(byteArrayOf(), byteArrayOf()))
                if (resultStr.isEmpty()) {
                    return null
                }
                // invalid tokens
                if (StringCodec.containsMarker(resultStr, StringCodec.decode(byteArrayOf(), byteArrayOf())) ||
                        StringCodec.containsMarker(resultStr, StringCodec.decode(byteArrayOf(), byteArrayOf()))) {
                    return null
                }
            } catch (throwable: Throwable) {
                // catch error
                return null
            }
            return resultStr
        }

        // Check Google token
        suspend fun checkToken(context: Activity?, token: String?, oldEmail: String?, requestCode: Int): Int {
            // finish
            if (context == null || context.isFinishing || context.isDestroyed) {
                // Return codes: -1 means no usable activity, -2 too many attempts, -3 offline, 0
                // sign-in launched, and 1 token present.
                return -1
            }
            // attempts count
            if (signInAttempts > 3) {
                // finish
                Toast.makeText(context, R.string.login_fail, Toast.LENGTH_SHORT).show()
                signInAttempts = 0
                return -2
            }
            // The counter goes up before the network and token checks, so offline calls and calls
            // with a token also use up attempts. Starting at 0, four calls raise it to 4, and the
            // fifth sees 4 > 3, returns -2 and resets it.
            signInAttempts++
            // check network
            if (!app.device.NetworkChecks.instance.isOnline(context)) {
                // no network
                Toast.makeText(context, R.string.net_error, Toast.LENGTH_SHORT).show()
                // The attempt counted above stays counted when the device is offline.
                return -3
            }
            // check null
            if (token == null || TextUtils.isEmpty(token)) {
                // sign in
                withContext(Dispatchers.IO) {
                    // signIn runs on the IO dispatcher. This function returns 0 once the launch
                    // attempt finishes, not when sign-in completes.
                    signIn(context, oldEmail, requestCode)
                }
                return 0
            }
            // A non-empty token is reported as present without any check of its validity here.
            return 1
        }
    }
}
