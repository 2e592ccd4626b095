/*
 * Asks the user to pick one of three reasons, shows the pick as a single selected indicator, and
 * logs it as an analytics event before closing. onCreate looks up the image, the next button and
 * three reason rows, builds the binding and routes all clicks to onClick. Reason clicks store an
 * index from 0 to 2 and refresh the indicators through selectReason. The next button and the back
 * press both refuse to proceed while selectedReason is still -1.
 */
package app.locker.applock.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.locker.applock.R
import app.locker.common.manager.FirebaseManager
import app.locker.common.ui.BaseActivity
import util.SupportUtils
import app.parser.ActivityHolder
import app.ui.binding.RootViewHolder

class PermissionFeedbackActivity : BaseActivity(), View.OnClickListener {
    /**
     * -1 means no reason picked yet; onClick sets 0, 1 or 2 from the clicked row's resource id,
     * not from its position in the binding.
     */
    var selectedReason: Int = -1
    lateinit var binding: RootViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_permission_feedback, null, false)
        val rootLayout = view as ConstraintLayout
        // id tracks the current lookup so the exception after the nested checks names the view
        // that was missing.
        var id = R.id.feedback_img
        val feedbackImage = SupportUtils.findChildViewById(view, id) as ImageView?
        if (feedbackImage != null) {
            id = R.id.nextBtn
            val nextButton = SupportUtils.findChildViewById(view, id) as TextView?
            if (nextButton != null) {
                id = R.id.permission_feedback_reason_one_rl
                val reasonOne = SupportUtils.findChildViewById(view, id) as RelativeLayout?
                if (reasonOne != null) {
                    id = R.id.permission_feedback_reason_three_rl
                    val reasonThree = SupportUtils.findChildViewById(view, id) as RelativeLayout?
                    if (reasonThree != null) {
                        id = R.id.permission_feedback_reason_two_rl
                        val reasonTwo = SupportUtils.findChildViewById(view, id) as RelativeLayout?
                        if (reasonTwo != null) {
                            binding = RootViewHolder(rootLayout, feedbackImage, nextButton,
                                reasonOne, reasonThree, reasonTwo)
                            // Registers this activity as listener on the three rows and the
                            // TextView held by the binding; onClick tells them apart by view id.
                            setContentView(binding.layout)
                            (binding.bodyView as RelativeLayout).setOnClickListener(this)
                            (binding.actionView as RelativeLayout).setOnClickListener(this)
                            (binding.footerView as RelativeLayout).setOnClickListener(this)
                            (binding.headerView as TextView).setOnClickListener(this)
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(SupportUtils.decodeString(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(view: View) {
        // Matching on resource id means the binding field a view is stored in does not matter
        // here.
        when (view.id) {
            R.id.permission_feedback_reason_one_rl -> {
                selectedReason = 0
                selectReason(view)
            }

            R.id.permission_feedback_reason_two_rl -> {
                selectedReason = 1
                selectReason(view)
            }

            R.id.permission_feedback_reason_three_rl -> {
                selectedReason = 2
                selectReason(view)
            }

            R.id.nextBtn -> {
                // No reason chosen yet: show a toast and keep the screen open.
                if (selectedReason < 0) {
                    showToast(R.string.permission_feedback_null)
                    return
                }
                // Two string params go into the event: a decoded value, then the reason index as
                // text, e.g. "2" for the third row.
                val bundle = Bundle()
                bundle.putString(SupportUtils.decodeString(byteArrayOf(), byteArrayOf()),
                    SupportUtils.decodeString(byteArrayOf(), byteArrayOf()))
                bundle.putString(SupportUtils.decodeString(byteArrayOf(), byteArrayOf()),
                    selectedReason.toString())
                FirebaseManager.logEvent(SupportUtils.decodeString(byteArrayOf(), byteArrayOf()),
                    bundle)
                // Closes only after the event has been handed to FirebaseManager.
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Without a reason the back press only shows the toast, so the screen stays open.
        if (selectedReason < 0) {
            showToast(R.string.permission_feedback_null)
            return
        }
    }

    fun selectReason(view: View?) {
        // Clears all three indicators first so that at most one stays selected after a click.
        ActivityHolder.indicatorOf(binding.bodyView as RelativeLayout).setSelected(false)
        ActivityHolder.indicatorOf(binding.actionView as RelativeLayout).setSelected(false)
        ActivityHolder.indicatorOf(binding.footerView as RelativeLayout).setSelected(false)
        var indicator: View? = null
        // Only a RelativeLayout gets an indicator; any other view, or null, leaves all three
        // cleared.
        if (view is RelativeLayout) {
            indicator = ActivityHolder.indicatorOf(view)
        }
        indicator?.setSelected(true)
    }


}
