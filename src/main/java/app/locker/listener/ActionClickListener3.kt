/*
 * Handles a click in one of two roles chosen by mode. Mode 0 treats context as
 * HomeFragmentActivity: it logs an event carrying text, updates the selection button and launches
 * GroupAppsCoroutine on IO. Any other mode writes text into a content provider row, launches
 * ProviderInsertCoroutine on Main, takes an overlay view off a WindowManager and cancels the job
 * held in a JobHolder. The three untyped constructor arguments are cast differently in each mode,
 * so a caller must pass the matching types or onClick throws ClassCastException.
 */
package app.locker.listener

import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.view.WindowManager
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.common.manager.FirebaseManager
import app.locker.binding.FormBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.locker.lockview.ProviderInsertCoroutine
import runtime.StringDecoder
import util.JobHolder

class ActionClickListener3(private val context: Context, private val text: String, private val first: Any, private val second: Any, private val third: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = context as HomeFragmentActivity
                FirebaseManager.logEvent(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), text)
                HomeFragmentActivity.updateSelectionButton(first as FormBinding, activity, second as Ref.IntRef, third as MutableList<ApplicationInfo>, true)
                // The IO scope is created here rather than taken from the activity, so the
                // grouping work is not cancelled when the activity goes away.
                CoroutineScope(Dispatchers.IO).launch(block = HomeFragmentActivity.GroupAppsCoroutine(third as MutableList<ApplicationInfo>?, activity, null))
            }
            else -> {
                val context = context
                val dialog = first as WindowManager
                val view2 = second as View
                val animatorTaskHold = third as JobHolder
                var uri = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                var values = ContentValues()
                values.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), text)
                // The insert is synchronous, so the row already exists when
                // ProviderInsertCoroutine starts on Main.
                context.contentResolver.insert(uri, values)
                CoroutineScope(Dispatchers.Main).launch(block = ProviderInsertCoroutine(context))
                dialog.removeView(view2)
                dialog.removeViewImmediate(view2)
                try {
                    // Any Throwable from cancel is swallowed so the click handler still returns
                    // normally after the view is removed.
                    animatorTaskHold.job?.cancel(null)
                } catch (t: Throwable) {
                }
            }
        }
    }
}
