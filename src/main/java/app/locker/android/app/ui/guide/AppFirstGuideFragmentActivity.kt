/*
 * Runs a swipeable onboarding pager whose three indicator dots follow the page shown, with one
 * button that shows an interstitial ad and one that opens a WebActivity. onCreate binds four child
 * views into a PagerBinding, wires the ViewPager2 to a GuidePagerAdapter and a page-change
 * callback, and starts loading the interstitial with the same empty key that the title click later
 * uses to show it. Clicking titleText locks it into a loading state, logs an event, opens a
 * loading dialog, attaches a GuideAdListener and asks the ad store to show the ad with an
 * OpenHomeAction. onDestroy dismisses that dialog and unregisters the callback that onCreate
 * registered.
 */
package app.locker.android.app.ui.guide

import app.ads3.InterstitialAdHelper
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.locker.android.app.R
import app.locker.applock.ui.WebActivity
import app.locker.common.manager.FirebaseManager
import app.locker.common.ui.BaseActivity
import app.locker.binding.PagerBinding
import app.locker.util.package__2
import app.locker.onboarding.GuideAdListener
import app.locker.onboarding.GuidePagerAdapter
import app.locker.onboarding.OpenHomeAction
import app.dialogs.LoadingDialog

class AppFirstGuideFragmentActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned only in onCreate, once all four child views are found; the click handler, the page
     * listener and onDestroy all read it.
     */
    lateinit var binding: PagerBinding
    /**
     * Null until titleText is clicked; the safe call in onDestroy covers the case where no dialog
     * was ever made.
     */
    var progressDialog: AlertDialog? = null

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        /**
         * position is the page at the left edge, so while swiping from page 0 to page 1 the first
         * dot stays highlighted until the swipe settles.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Resets all three dots to the plain drawable, then highlights the one for the current
            // position; on page 1, children 0 and 2 are plain and child 1 is highlighted.
            binding.let {
                (it.contentView as LinearLayout).apply {
                    getChildAt(0).background = ContextCompat.getDrawable(this@AppFirstGuideFragmentActivity, R.drawable.icon_shape_oval_before)
                    getChildAt(1).background = ContextCompat.getDrawable(this@AppFirstGuideFragmentActivity, R.drawable.icon_shape_oval_before)
                    getChildAt(2).background = ContextCompat.getDrawable(this@AppFirstGuideFragmentActivity, R.drawable.icon_shape_oval_before)
                }
                if (position < 4) {
                    (it.contentView as LinearLayout).getChildAt(position).background =
                        ContextCompat.getDrawable(this@AppFirstGuideFragmentActivity, R.drawable.icon_shape_oval_after)
                }
            }
        }
    }

    /**
     * Kept as a single field so that onDestroy unregisters the same object that onCreate
     * registered.
     */
    val pageChangeListener = PageChangeListener()

    /**
     * Matches the clicked view by comparison with the two bound text views; any other view does
     * nothing.
     */
    override fun onClick(v: View) {
        if (v == binding.titleText) {
            binding.let {
                // Disabling the button stops further taps from starting another ad show while the
                // first is pending.
                it.titleText.isEnabled = false
                it.titleText.background =
                    ContextCompat.getDrawable(this@AppFirstGuideFragmentActivity, R.drawable.icon_shape_oval_after)
                it.titleText.text = getString(R.string.loading)
            }
            FirebaseManager.logEvent(
                this@AppFirstGuideFragmentActivity,
                package__2.extends__3(byteArrayOf(), byteArrayOf()),
            )
            // Stored so onDestroy can dismiss it when the activity goes away before the dialog is
            // closed.
            progressDialog = LoadingDialog.create(this@AppFirstGuideFragmentActivity)
            InterstitialAdHelper.store.apply {
                // The listener is set before showAd, so it is in place for that call; both calls
                // use the empty key that onCreate passed to loadAd.
                setAdListener("", GuideAdListener(this@AppFirstGuideFragmentActivity))
                showAd(this@AppFirstGuideFragmentActivity, "", 7, OpenHomeAction(this@AppFirstGuideFragmentActivity))
            }
        } else if (v == binding.subtitleText) {
            FirebaseManager.logEvent(
                this@AppFirstGuideFragmentActivity,
                package__2.extends__3(byteArrayOf(), byteArrayOf()),
            )
            WebActivity.start(this@AppFirstGuideFragmentActivity, package__2.extends__3(byteArrayOf(), byteArrayOf()))
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind each required child view; a missing one fails with its resource name
        val view = layoutInflater.inflate(2131558429, null, false)
        val layout = view as ConstraintLayout
        // id tracks the view being looked up, advancing after each successful lookup, so if the
        // indicator is missing it still holds the indicator's id and the exception names that
        // resource.
        var id = 2131362176
        val firstText = ViewBindings.findChildViewById<TextView>(view, 2131362176)
        if (firstText != null) {
            id = 2131362177
            val indicator = ViewBindings.findChildViewById<LinearLayout>(view, 2131362177)
            if (indicator != null) {
                id = 2131362180
                val secondText = ViewBindings.findChildViewById<TextView>(view, 2131362180)
                if (secondText != null) {
                    id = 2131363154
                    val pager = ViewBindings.findChildViewById<ViewPager2>(view, 2131363154)
                    if (pager != null) {
                        // The binding is built before setContentView and before any listener is
                        // wired, since those listeners read it.
                        binding = PagerBinding(layout, firstText, indicator, secondText, pager)
                        setContentView(layout)
                        GuidePagerAdapter(this).also {
                            (binding.pager as ViewPager2).adapter = it
                        }
                        (binding.pager as ViewPager2).registerOnPageChangeCallback(pageChangeListener)
                        (binding.pager as ViewPager2).currentItem = 0
                        binding.titleText.setOnClickListener(this)
                        binding.subtitleText.setOnClickListener(this)
                        InterstitialAdHelper.store.loadAd(this, "")
                        // Returning here skips the failure path, which is reached only when a
                        // lookup returned null.
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(package__2.extends__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onDestroy() {
        // Dismissing before destruction avoids leaking the dialog's window.
        progressDialog?.dismiss()
        (binding.pager as ViewPager2).unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }
}
