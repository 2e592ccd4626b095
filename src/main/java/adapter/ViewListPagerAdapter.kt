package adapter

import android.view.View
import android.view.ViewGroup
import o.do__2

class ViewListPagerAdapter(var views: ArrayList<View>?) : do__2() {
    override fun for__4(container: ViewGroup, position: Int): Any {
        container.addView(views!![position])
        return views!![position]
    }

    override fun do__5(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(views!![position])
    }

    override fun new__4(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun if__4(): Int {
        return views?.size ?: 0
    }
}
