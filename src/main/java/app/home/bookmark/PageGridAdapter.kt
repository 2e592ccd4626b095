/*
 * Shows each entry of pages as a grid cell holding a snapshot of that view. The snapshot is drawn
 * into a bitmap at bind time and loaded into the cell's image through Coil with rounded corners.
 * Clicks on the cell and on its close image go to PageItemClickListener objects built from this
 * adapter, the view and the holder. The cell bound at selectedPosition is highlighted and kept in
 * selectedView.
 */
package app.home.bookmark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.locker.browser.R
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

class PageGridAdapter(
    var context: Context,
    var pages: List<View?>,
    var host: RecyclerView.LayoutManager?
) : RecyclerView.Adapter<PageGridAdapter.PageViewHolder>() {

    var selectedPosition = 0
    var selectedView: View? = null
    var listener: PageClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_grid_page, parent, false)
        return PageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // A position past the list returns without binding.
        if (position >= pages.size) return

        // A null page leaves the holder showing its recycled content.
        val webView = pages[position] ?: return
        // Clears a highlight left from a recycled cell before the selectedPosition check below can
        // set it again.
        holder.itemView.isSelected = false

        // 截图
        var bitmap: Bitmap? = null
        // Any failure, such as a zero width or height that createBitmap rejects, is swallowed and
        // leaves bitmap null, so Coil is handed null data.
        try {
            // From API 28 the view is drawn into a new RGB_565 bitmap of its current size; older
            // versions copy the low-quality drawing cache and then turn caching off again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                webView.draw(canvas)
            } else {
                webView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_LOW
                webView.isDrawingCacheEnabled = true
                bitmap = Bitmap.createBitmap(webView.getDrawingCache(true))
                webView.isDrawingCacheEnabled = false
            }
        } catch (_: Throwable) {
        }

        // 使用 Coil 显示图片和圆角
        val loader = holder.imageView.context.imageLoader
        // Each corner radius is 8 dp converted to pixels plus 0.5; at density 2.0 that is 8 × 2 +
        // 0.5 = 16.5 px.
        val requestBuilder = ImageRequest.Builder(holder.imageView.context)
            .data(bitmap)
            .target(holder.imageView)
            .transformations(
                RoundedCornersTransformation(
                    8f * context.resources.displayMetrics.density + 0.5f,
                    8f * context.resources.displayMetrics.density + 0.5f,
                    8f * context.resources.displayMetrics.density + 0.5f,
                    8f * context.resources.displayMetrics.density + 0.5f
                )
            )
        // enqueue loads asynchronously, so the image can appear after this method returns.
        loader.enqueue(requestBuilder.build())

        holder.itemView.setOnClickListener(PageItemClickListener(this, webView, holder))
        // The close button gets the same adapter, holder and view in a different argument order,
        // which picks a different constructor from the item click above.
        holder.closeButton.setOnClickListener(PageItemClickListener(this, holder, webView))

        // selectedView is only set here and is never cleared when a different cell is bound.
        if (position == selectedPosition) {
            selectedView = holder.itemView
            selectedView?.isSelected = true
        }
    }

    override fun getItemCount(): Int = pages.size

    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.item_img)
        val closeButton: ImageView = itemView.findViewById(R.id.item_close)
    }

    interface PageClickListener {
        fun onItemClick(v: View, position: Int)
        fun onCloseClick(v: View, position: Int)
    }
}
