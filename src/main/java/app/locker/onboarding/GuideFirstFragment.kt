/*
 * Inflates one onboarding page and checks that three child views are present, a TextView, an
 * ImageView and another TextView, before returning the root cast to ConstraintLayout. missingId
 * always holds the id being checked, so when a lookup fails the thrown exception names the absent
 * resource.
 */
package app.locker.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import util.AppSupport

class GuideFirstFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's own XML layout params are not applied at this
        // point.
        val view = layoutInflater.inflate(2131558519, null, false)
        // Check that each required child view is present
        var missingId = 2131362174
        if (AppSupport.findChildViewById<TextView>(view, 2131362174) != null) {
            missingId = 2131362175
            if (AppSupport.findChildViewById<ImageView>(view, 2131362175) != null) {
                missingId = 2131362178
                if (AppSupport.findChildViewById<TextView>(view, 2131362178) != null) {
                    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
                    val layout = view as ConstraintLayout
                    return layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // The message joins the value returned by AppSupport.decode with the full resource name.
        throw NullPointerException(AppSupport.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }
}
