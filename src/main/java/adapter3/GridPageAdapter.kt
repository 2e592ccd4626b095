/*
 * Shows a grid of snapshots of live Views: each bind draws the View at that position into a bitmap
 * and has Coil load it into the cell's image with rounded corners. The adapter tracks one selected
 * position, marking the cell bound there as selected and keeping it in selectedView. The cell and
 * its close button each get a GridItemClickListener built from the adapter, the source view and
 * the holder, in a different argument order for each.
 */
package adapter3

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

import coil.request.ImageRequest

import coil.Coil
import coil.transform.RoundedCornersTransformation

class GridPageAdapter : RecyclerView.Adapter<GridPageAdapter.GridViewHolder> {
    /**
     * Snapshots are taken at bind time from each view's current width and height; a view with zero
     * width or height makes createBitmap throw, which the catch absorbs, leaving bitmap null.
     */
    var items: List<View?>
    var parentView: RecyclerView.LayoutManager?
    var context: Context
    /**
     * Starts at 0, so the first cell shows as selected until this is changed.
     */
    var selectedPosition = 0
    /**
     * Holds the itemView of the most recent bind at selectedPosition; because holders are
     * recycled, that view can later be rebound to another position.
     */
    var selectedView: View? = null
    var listener: GridItemListener? = null
    /**
     * 初始化数据
     *
     * @param context       相关的上下文
     * @param viewList      承载于其中的view list
     */
    constructor(
        context: Context,
        viewList: List<out View?>,
        parentView: RecyclerView.LayoutManager?
    ) : super() {
        this.context = context
        this.items = viewList
        this.parentView = parentView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val gridView = LayoutInflater.from(context).inflate(
            R.layout.item_grid_page, parent, false
        )
        val holderSelf = GridViewHolder(gridView)
        return holderSelf
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        // Positions past the end and null entries are skipped, leaving the holder's earlier
        // content in place.
        if (position>= items.size) return;

        var selfView = items[position]
        if (null == selfView) return;

        // Clears selection first because a recycled holder may carry the selected state of another
        // position.
        holder.itemView.isSelected = false

        // 截取页面快照
        val imageView = holder.imageView
        // RGB_565 uses two bytes per pixel and no alpha, so a 1080 by 1920 view needs 1080 × 1920
        // × 2 = 4,147,200 bytes.
        val config = Bitmap.Config.RGB_565
        var bitmap: Bitmap? = null
        try {
            // From API 28 the view is drawn straight onto a Canvas; older versions go through the
            // view's drawing cache.
            if (Build.VERSION.SDK_INT >= 28) {
                bitmap = Bitmap.createBitmap(selfView.width, selfView.height, config)
                selfView.draw(Canvas(bitmap))
            } else {
                selfView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                selfView.isDrawingCacheEnabled = true
                // Copies the cached bitmap so the snapshot survives the cache being turned off on
                // the next line.
                bitmap = Bitmap.createBitmap(selfView.getDrawingCache(true))
                selfView.isDrawingCacheEnabled = false
            }
        } catch (e: Throwable) {
        }

        // About 8 dp in pixels; at density 2.75 this is 2.75 × 8 + 0.5 = 22.5 px for every corner.
        val radius = context.resources.displayMetrics.density*8 + 0.5f
        Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context)
            .data(bitmap)
            .target(imageView)
            .transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            .build())

        // 事件处理
        holder.itemView.setOnClickListener(GridItemClickListener(this, selfView, holder))
        // The (adapter, holder, view) argument order picks a different constructor overload from
        // the (adapter, view, holder) one used for the whole cell.
        holder.closeView.setOnClickListener(GridItemClickListener(this, holder, selfView))

        // 我自己已经被Selected了...
        if (position == selectedPosition) {
            selectedView = holder.itemView
            selectedView?.isSelected = true
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.item_img)!!
        val closeView: ImageView = itemView.findViewById<ImageView>(R.id.item_close)!!
    }

    interface GridItemListener {
        fun onItemHide(view: View, position: Int)
        fun onItemRemove(view: View, position: Int)
    }
}
