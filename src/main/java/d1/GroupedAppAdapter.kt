/*
 * Shows one flat list that mixes category header rows with app rows, where an entry with a null or
 * empty packageName becomes a header. App rows load their icon through Coil after caching it on
 * the entry, and show a lock or unlock drawable based on locked. Header rows turn type 1 to 4 into
 * a string resource, pick a title colour from selected, and pass those bound values to a
 * CategoryClickListener. flattenGroups merges items with the lists stored under group keys 1 to 4
 * into one de-duplicated list.
 */
package d1

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import app.locker.applock.bean.AppInfoEntity
import app.listener.ClickDispatcher
import app.locker.intent.AppUtils
import coil.Coil
import coil.request.ImageRequest
import androidx.core.content.ContextCompat
import image.LoadListener

class GroupedAppAdapter(
    val context: Context,
    var items: List<AppInfoEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var onItemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * Only keys 1 to 4 are read, by flattenGroups; other keys are stored but ignored.
     */
    var groups: HashMap<Int, List<AppInfoEntity>> = HashMap()

    /**
     * Uses a HashSet, so duplicates (by AppInfoEntity equals and hashCode) collapse, and the
     * result order follows hash iteration, not list order. For example, items [A, B] with
     * groups[1] = [B, C] gives three entries, A, B and C, in unspecified order.
     */
    fun flattenGroups(): List<AppInfoEntity> {
        val flattenedList: MutableCollection<AppInfoEntity> = HashSet()
        flattenedList.addAll(items)
        val group1 = groups[1]
        if (group1 != null && group1.isNotEmpty()) {
            flattenedList.addAll(group1)
        }
        val group2 = groups[2]
        if (group2 != null && group2.isNotEmpty()) {
            flattenedList.addAll(group2)
        }
        val group3 = groups[3]
        if (group3 != null && group3.isNotEmpty()) {
            flattenedList.addAll(group3)
        }
        val group4 = groups[4]
        if (group4 != null && group4.isNotEmpty()) {
            flattenedList.addAll(group4)
        }
        val result: MutableList<AppInfoEntity> = ArrayList()
        result.addAll(flattenedList)
        return result
    }

    /**
     * The values returned here must match the branches in onCreateViewHolder: 1 builds an app row,
     * and anything else builds a header.
     */
    override fun getItemViewType(position: Int): Int {
        val appInfoEntity: AppInfoEntity = items[position]
        val packageName = appInfoEntity.packageName
        if (packageName == null || packageName.isEmpty()) {
            return 2
        }
        return 1
    }

    /**
     * The holder's runtime type decides the branch, so it relies on getItemViewType and
     * onCreateViewHolder agreeing for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val appInfoEntity: AppInfoEntity = items[position]
        if (holder is AppItemHolder) {
            if (appInfoEntity.icon == null) {
                appInfoEntity.icon = AppUtils.getAppIcon(
                    context,
                    appInfoEntity.appName
                )
            }
            Coil.imageLoader(holder.icon.context).enqueue(
                ImageRequest.Builder(holder.icon.context).data(appInfoEntity.icon).target(holder.icon)
                    .listener(LoadListener()).build()
            )
            val label = appInfoEntity.packageName
            // App rows always have a non-empty packageName, because empty ones are typed as
            // headers, so the trimmed text is never null here.
            holder.label.setText(label?.let { it.trim().toString() })
            // The drawable is re-set on every bind, so recycled rows never keep a previous app's
            // lock state.
            holder.stateIcon.setImageDrawable(
                if (appInfoEntity.locked) ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_app_lock
                ) else ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_app_unlock
                )
            )
            holder.itemView.setOnClickListener(
                ClickDispatcher(
                    this,
                    holder,
                    3
                )
            )
        } else if (holder is CategoryHolder) {
            val category = appInfoEntity.type
            val selected = appInfoEntity.selected
            val title: String
            // Any type outside 1 to 4 yields an empty title rather than failing.
            title = when (category) {
                1 -> {
                    context.getString(R.string.name_system)
                }

                2 -> {
                    context.getString(R.string.name_other)
                }

                3 -> {
                    context.getString(R.string.name_special)
                }

                4 -> {
                    context.getString(R.string.name_recommend)
                }

                else -> {
                    ""
                }
            }
            (holder as CategoryHolder).title.setText(title)
            // Colour depends only on selected, so a header's highlight changes only after selected
            // changes and the row is re-bound.
            val color: Int
            if (selected) {
                color = R.color.color_46dc97
            } else {
                color = R.color.color_33332D
            }
            holder.title.setTextColor(ContextCompat.getColor(context, color))
            // Always cleared on bind, so a recycled header never stays in the selected state.
            holder.headerIcon.setSelected(false)
            // selected and category are captured at bind time, so the listener sees the values
            // from the last bind, not live ones.
            holder.itemView.setOnClickListener(CategoryClickListener(selected, holder, this, category))
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.item_app, group, false)
            return AppItemHolder(view)
        } else {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.item_app_category, group, false)
            return CategoryHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Same effect as assigning the public field; it is kept for setter-style callers.
     */
    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * Nested rather than inner, so these holders hold no adapter reference.
     */
    class AppItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.app_icon)!!
        val label: TextView = view.findViewById(R.id.app_name)!!
        val stateIcon: ImageView = view.findViewById(R.id.icon_status)!!
    }

    /**
     * Looks up the app_name and icon_status IDs within item_app_category, which reuses them for
     * its title and header icon.
     */
    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.app_name)!!
        val headerIcon: ImageView = view.findViewById(R.id.icon_status)!!
    }
}
