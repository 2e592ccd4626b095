/*
 * Hosts a two-page ViewPager with a fake-unlock page holding a switch and a fake-icon page holding
 * a list. The two tab headers get FakeAppUnlockClickListener with index 0 or 1, and page changes
 * go to FakeAppUnlockPageListener; each listener receives this activity. setTabSelected restyles
 * the headers to mark one tab. The switch and the icon adapter start from values read from
 * StoreHolder.
 */
package app.locker.applock.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import app.locker.common.ui.BaseActivity
import adapter.FakeIconAdapter
import adapter.ViewListPagerAdapter
import app.locker.click.CheckedChangeListener
import app.locker.click.FakeAppUnlockClickListener
import app.locker.click.FakeAppUnlockPageListener
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.RootViewHolder
import app.listener.ItemClickListener
import app.storage2.StoreHolder

class FakeAppUnlockAndIconActivity : BaseActivity() {

    /**
     * This is set in onCreate; reading it earlier, including through setTabSelected, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RootViewHolder
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RootViewHolder.inflate(layoutInflater)
        setContentView(binding.layout)
        // 初始化状态栏
        ImmersionBar.with(this).titleBar(binding.actionView).init()

        // Index 0 goes to bodyView and 1 to headerView, matching the page order in viewList and
        // the highlighting in setTabSelected.
        binding.bodyView.setOnClickListener(
            FakeAppUnlockClickListener(
                this,
                0
            )
        )
        binding.headerView.setOnClickListener(
            FakeAppUnlockClickListener(
                this,
                1
            )
        )


        val viewList = ArrayList<View>()
        // Pages are inflated with no parent; the pager adapter receives them through viewList.
        val unlockPage =  LayoutInflater.from(this).inflate(R.layout.view_fack_unlock_page,null)
        val iconPage =  LayoutInflater.from(this).inflate(R.layout.view_fack_icon_page,null)
        // The !! throws NullPointerException if the page layout lacks this id.
        val crashSwitch = unlockPage.findViewById<Switch>(R.id.crash_switch)!!
        val iconRecyclerView = iconPage.findViewById<RecyclerView>(R.id.fake_icon_recycler_view)!!
        viewList.add(unlockPage)
        viewList.add(iconPage)
        // Page positions follow insertion order: the unlock page is 0 and the icon page is 1.
        val adapter = ViewListPagerAdapter(viewList)
        (binding.footerView as ViewPager).adapter = adapter
        (binding.footerView as ViewPager).addOnPageChangeListener(FakeAppUnlockPageListener(this))

        val fakeUnlockRes = StoreHolder.readEnabled(this)
        // The stored flag is applied before the listener is attached, so restoring it does not
        // trigger CheckedChangeListener.
        crashSwitch.setChecked(fakeUnlockRes)
        crashSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,0))

        iconRecyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        // fakeIcons and fakeAppNames are parallel lists: position i pairs icon i with name i, so
        // position 1 is the calculator icon and name. Both lists must keep the same order and
        // length.
        val fakeIcons: ArrayList<Int> =  arrayListOf(R.drawable.icon_fale_app_icon, R.drawable.icon_calculator, R.drawable.icon_compass, R.drawable.icon_recorder)
        val fakeAppNames = arrayListOf(R.string.fake_me, R.string.fake_calculator, R.string.fake_compass, R.string.fake_recorder)
        val adaptii = FakeIconAdapter(this, fakeIcons, fakeAppNames, StoreHolder.readCount(this))
        iconRecyclerView.setAdapter(adaptii)
        // The click listener receives the adapter itself and the constant 2.
        adaptii.itemClickListener = ItemClickListener(this, adaptii, 2)
    }

    /**
     * Expects each header to be a ViewGroup with a TextView at child 0 and a marker view at child
     * 1; any other layout throws ClassCastException or NullPointerException.
     */
    fun setTabSelected(isFakeUnlockAppSelected: Boolean) {
        // True marks bodyView with color_424242 and a visible marker, and dims headerView; false
        // does the reverse. INVISIBLE keeps the hidden marker's space, so the headers do not
        // shift.
        if (isFakeUnlockAppSelected) {
            // change ui to selected fake unlock app tab
            ((binding.bodyView as ViewGroup).getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_424242
                )
            )
            (binding.bodyView as ViewGroup).getChildAt(1).visibility = View.VISIBLE
            ((binding.headerView as ViewGroup).getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_AAAAAA
                )
            )
            (binding.headerView as ViewGroup).getChildAt(1).visibility = View.INVISIBLE
        } else {
            // change ui to selected fake icon tab
            ((binding.bodyView as ViewGroup).getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_AAAAAA
                )
            )
            (binding.bodyView as ViewGroup).getChildAt(1).visibility = View.INVISIBLE
            ((binding.headerView as ViewGroup).getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_424242
                )
            )
            (binding.headerView as ViewGroup).getChildAt(1).visibility = View.VISIBLE
        }
    }


}
