package app.listener

import android.view.View
import android.widget.FrameLayout
import app.adapter.PageAdapter

class ListItemCallback(@JvmField val host: BrowserHomeFragment) : PageAdapter.PageClickListener {

    override fun onItemClick(view: View, position: Int) {
        host.showPage(position, null)
        val titleBarBinding = host.binding
        (titleBarBinding.titleBarIcon as FrameLayout).visibility = View.GONE
    }

    override fun onCloseClick(view: View, position: Int) {
        host.removePage(position)
        // The first page was the current one: the page after it is current now, as with the bar's close
        if (host.currentPage < 0) host.currentPage = 0
        host.thumbnailAdapter?.notifyItemRemoved(position)
    }
}
