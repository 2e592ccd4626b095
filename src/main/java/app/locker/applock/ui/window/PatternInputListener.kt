/*
 * Checks each completed pattern against the stored password: a match clears the window's failure
 * count and passes the success tag to its callback, a mismatch shows a failure message and records
 * the failure.
 */
package app.locker.applock.ui.window

import android.content.Context
import android.view.View
import android.widget.TextView
import app.locker.applock.R
import app.locker.applock.widget.PatternLockView
import util.RuntimeSupport

class PatternInputListener(messageView: TextView?, private val correctPassword: String, private val verifyWindow: LockVerifyWindow, private val successTag: String, private val context: Context) : PatternLockView.PatternListener {
    private var messageView: TextView? = null
    override fun onPatternStart() {
        messageView?.text = ""
        messageView?.visibility = View.INVISIBLE
    }

    override fun onPatternComplete(pattern: String?) {
        // Null or empty input, or input equal to the decrypt result, returns early and counts as
        // neither success nor failure.
        if (pattern == null || "" == pattern || RuntimeSupport.decrypt(byteArrayOf(), byteArrayOf()) == pattern) return
        if (correctPassword == pattern) {
            verifyWindow.failCount = 0
            if (verifyWindow.verifySuccessCallback != null) {
                verifyWindow.verifySuccessCallback!!.onVerifySuccess(successTag)
            }
        } else {
            messageView?.text = context.getString(R.string.pwd_verify_fail)
            messageView?.visibility = View.VISIBLE
            LockVerifyWindow.countFailure(verifyWindow)
        }
    }

    init {
        // With a null view, every message update is skipped.
        this.messageView = messageView
    }
}
