/*
 * Shows the first guide page by inflating its generated view binding and handing back the root
 * ConstraintLayout as the fragment's view.
 */
package app.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.locker.android.app.databinding.GuidePage1Binding

class GuideStepOneFragment : Fragment() {
    private fun inflateRootView(): ConstraintLayout {
        // With no parent and no attaching, the view stays detached, so onCreateView ignores its
        // inflater and container; the cast below needs a ConstraintLayout root.
        val binding = GuidePage1Binding.inflate(getLayoutInflater(), null, false)
        val view = binding.getRoot() as ConstraintLayout
        return view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateRootView()
    }
}
