/*
 * Shows a fixed list of app entries in a RecyclerView, one row per entry, each with a
 * circle-cropped icon and a text label. onCreateViewHolder inflates the row layout and wraps it in
 * an AppViewHolder, which looks up its child views once. onBindViewHolder fills those views from
 * the entry at the bound position and sets a SwitchClickListener that receives both the holder and
 * this adapter.
 */
package adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import app.locker.applock.bean.AppInfoEntity
import app.locker.listener.SwitchClickListener
import coil.load
import coil.transform.CircleCropTransformation
import utils.AppUtils

class AppListAdapter2(private val context: Context, val apps: List<AppInfoEntity>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    var onItemClickListener: AdapterView.OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_app_list_item, parent, false)
        return AppViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as AppViewHolder
        // getItemCount reports apps.size, so bound positions normally fall below it; any other
        // position leaves the row as it was.
        if (position < apps.size) {


            val entity = apps.get(position)
            // The icon is looked up by the entry's appName, and a bundled placeholder is used when
            // that lookup returns null.
            var drawable = AppUtils.getAppIcon(context, entity.appName)
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_app_icon)
            }
            val imageView = viewHolder.icon

            // Coil loads the drawable into the view and applies a circle crop on the way.
            imageView.load(drawable) {
                transformations(CircleCropTransformation())
            }
            // The label shows the package name, while the icon lookup above uses appName.
            viewHolder.label.text = entity.packageName;

            // Rows are recycled, so the selected state is set again on every bind to mirror
            // hidden; otherwise a reused row could keep the previous entry's state.
            viewHolder.itemView.isSelected = entity.hidden
            viewHolder.itemView.setOnClickListener(
                SwitchClickListener(
                    viewHolder,
                    this,
                    4)
            )
        }
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    inner class AppViewHolder(view: View): RecyclerView.ViewHolder(view){

        /**
         * Each view is found once per holder, and the cast to a non-null type throws if the layout
         * lacks that id.
         */
        val icon = itemView.findViewById<ImageView?>(R.id.icon) as ImageView
        val label = itemView.findViewById<TextView?>(R.id.text) as TextView
        val followMark = itemView.findViewById<ImageView?>(R.id.follow_mark) as ImageView

    }
}
