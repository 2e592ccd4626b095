/*
 * Pages through a list of views. Each page is added to the container when it is instantiated,
 * returned as its own key and removed when it is destroyed.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewListPagerAdapter(var views: ArrayList<View>?) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each view must have no parent at this point, since addView rejects a view that already
        // has one.
        container.addView(views!![position])
        return views!![position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(views!![position])
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return views?.size ?: 0
    }
}
