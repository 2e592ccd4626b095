/*
 * Supplies the three onboarding pages to a ViewPager2, mapping position 0 and 1 to the first and
 * second guide fragments and every other position to the third.
 */
package app.locker.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.locker.android.app.ui.guide.AppFirstGuideFragmentActivity

class GuidePagerAdapter(activity: AppFirstGuideFragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Returns a new fragment on every call, as FragmentStateAdapter expects when it recreates
     * pages.
     */
    override  fun createFragment(position: Int): Fragment {
        if(position == 0)
            return GuideFirstFragment()
        else if(position == 1)
            return GuideSecondFragment()
        else
            return GuideThirdFragment()
    }
}
