/*
 * Pages through a fixed list of ready-made views. Each page adds its view to the container and
 * returns that same view as its key, so isViewFromObject matches by equality. A null list gives
 * zero pages.
 */
package app.ui.adapter

import adapter.BasePagerAdapter
import android.view.View
import android.view.ViewGroup

class ViewListPagerAdapter(var views: ArrayList<View>?) : BasePagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Adds the view without removing it from any previous parent, so each page's view must be
        // detached before it is shown again.
        container.addView(views!![position])
        return views!![position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(views!![position])
    }

    override fun getCount(): Int {
        return if (views == null) 0 else views!!.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
