/*
 * Shows the second guide page by inflating its generated view binding and returning the root
 * ConstraintLayout as this fragment's view.
 */
package app.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.locker.android.app.databinding.Page2GuideFragmentBinding

class GuideStepTwoFragment : Fragment() {
    private fun inflateRootView(): ConstraintLayout {
        // The null parent keeps the view unattached; the binding object is not kept, and the cast
        // below fails unless the layout root is a ConstraintLayout.
        val binding = Page2GuideFragmentBinding.inflate(getLayoutInflater(), null, false)
        val view = binding.getRoot() as ConstraintLayout
        return view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateRootView()
    }
}
