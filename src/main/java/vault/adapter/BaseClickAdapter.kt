/*
 * Base RecyclerView adapter that only holds an optional AdapterView item-click listener, settable
 * by property or by setter.
 */
package vault.adapter

import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView

abstract class BaseClickAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {
    var itemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        itemClickListener = listener
    }
}
