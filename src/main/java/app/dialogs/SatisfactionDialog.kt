/*
 * Shows a non-cancelable rating dialog with five score views. onCreate inflates the layout, wraps
 * its children in a LogEvent binding and wires the click handlers. Tapping a score view reaches
 * onClick, which records a 1-based rating, marks that view and all earlier ones selected, and
 * relabels binding.eventId. Tapping binding.eventId sets suppressCallback before dismissing, so
 * the event log and dismissListener run only on other dismissals, such as the one from
 * binding.context.
 */
package app.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.locker.common.R
import app.locker.common.manager.FirebaseManager
import app.ui.binding.LogEvent
import lookup.ViewLookup
import util.RuntimeSupport

class SatisfactionDialog(val activity: Activity) : AlertDialog(activity, R.style.my_dialog_style), View.OnClickListener {
    lateinit var binding: LogEvent
    /**
     * Filled in onCreate in display order, so each view's index plus one is the rating it gives.
     */
    val scoreViews: ArrayList<View> = ArrayList()
    /**
     * Stays 0 until a score view is tapped.
     */
    var selectedRating: Int = 0
    var dismissListener: View.OnClickListener? = null
    var clickListener: View.OnClickListener? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(R.layout.dialog_satisfaction, null, false)
        val cancelButton = requireChild(view, R.id.dialog_cancel_btn) as TextView
        val confirmButton = requireChild(view, R.id.dialog_confirm_btn) as TextView
        val describe = requireChild(view, R.id.dialog_describe) as TextView
        val score1 = requireChild(view, R.id.dialog_score_1) as ImageView
        val score2 = requireChild(view, R.id.dialog_score_2) as ImageView
        val score3 = requireChild(view, R.id.dialog_score_3) as ImageView
        val score4 = requireChild(view, R.id.dialog_score_4) as ImageView
        val score5 = requireChild(view, R.id.dialog_score_5) as ImageView
        val scoreLayout = requireChild(view, R.id.dialog_score_ll) as LinearLayout
        val title = requireChild(view, R.id.dialog_title) as TextView
        binding = LogEvent(view as ConstraintLayout, cancelButton, confirmButton, describe,
                score1, score2, score3, score4, score5, scoreLayout, title)
        setContentView(binding.rootView)
        setCancelable(false)
        // The order of these adds sets the ratings: the first view added gives 1 and the fifth
        // gives 5.
        scoreViews.add(binding.rawLog)
        scoreViews.add(binding.deviceTimestamp)
        scoreViews.add(binding.customData)
        scoreViews.add(binding.exceptionClass)
        scoreViews.add(binding.threadId)
        for (scoreView in scoreViews) {
            scoreView.setOnClickListener(this)
        }
        // Cleared here so that only a click on binding.eventId suppresses the dismiss callbacks.
        suppressCallback = false
        binding.context.setOnClickListener { dismiss() }
        binding.eventId.setOnClickListener {
            // Set before dismiss, so dismiss skips the event log and dismissListener once
            // clickListener has run.
            suppressCallback = true
            clickListener?.onClick(it)
            dismiss()
        }
    }

    // Looks up a required child; a missing one fails with its resource name in the message.
    private fun requireChild(root: View, id: Int): View {
        return ViewLookup.findChildViewById(root, id)
                ?: throw NullPointerException(RuntimeSupport.unscramble(byteArrayOf(), byteArrayOf())
                        .plus(root.resources.getResourceName(id)))
    }

    // When set, dismissing skips the event log and the dismiss listener.
    var suppressCallback = false
    override fun dismiss() {
        // The dialog closes even when the callbacks are skipped.
        super.dismiss()
        if (suppressCallback) {
            return
        }
        FirebaseManager.logEvent(context, RuntimeSupport.unscramble(byteArrayOf(), byteArrayOf()))
        // Passes null because no view triggered this callback.
        dismissListener?.onClick(null)
    }

    override fun onClick(view: View) {
        for (i in scoreViews.indices) {
            if (scoreViews[i] == view) {
                if (i in 0..5) {
                    selectedRating = i + 1
                    // Example: tapping the third view (i = 2) gives rating 3, selects views 0 to 2
                    // and deselects views 3 and 4.
                    for (index in scoreViews.indices) {
                        scoreViews[index].isSelected = index <= i
                    }
                    (binding.eventId as TextView).setText(context.getString(if (selectedRating == 5) R.string.praise else R.string.submit))
                }
                // Stops at the first match; a click from a view not in scoreViews changes nothing.
                return
            }
        }

    }
}
