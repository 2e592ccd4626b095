/*
 * Relays ViewPager page selection to FakeAppUnlockAndIconActivity and ignores both scroll
 * callbacks.
 */
package app.locker.click

import androidx.viewpager.widget.ViewPager
import app.locker.applock.ui.FakeAppUnlockAndIconActivity

class FakeAppUnlockPageListener(private val activity: FakeAppUnlockAndIconActivity) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Selecting page 0 passes true to setTabSelected; any other position, such as 1, passes false.
     */
    override fun onPageSelected(position: Int) {
        activity.setTabSelected(position == 0)
    }
}
