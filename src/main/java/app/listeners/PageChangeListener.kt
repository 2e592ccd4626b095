/*
 * Passes ViewPager page selection to the activity as a first-tab flag; scroll progress and state
 * changes are ignored.
 */
package app.listeners

import androidx.viewpager.widget.ViewPager
import app.locker.applock.ui.FakeAppUnlockAndIconActivity

class PageChangeListener(val activity: FakeAppUnlockAndIconActivity) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Only position 0 gives true.
        val isFirstTab: Boolean = position == 0
        activity.setTabSelected(isFirstTab)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
