/*
 * Feeds the guide pager a fixed set of three pages, building a fresh step fragment for each
 * position it is asked for.
 */
package app.guide

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.locker.android.app.ui.guide.AppFirstGuideFragmentActivity

class GuidePagerAdapter(activity: AppFirstGuideFragmentActivity) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Positions 0 and 1 give the first two steps; any other index, including 2, gives step three.
     */
    override fun createFragment(i: Int): Fragment {
        when (i) {
            0 -> return GuideStepOneFragment()
            1 -> return GuideStepTwoFragment()
            else -> return GuideStepThreeFragment()
        }
    }
}
