/*
 * Builds the lock verification view and the parts of a number-password result grid. createLockView
 * inflates the verify layout, loads the app icon and, unless star_draw is set, adds a pattern or
 * number sub-layout chosen by type. createSlots, createAdapter and setupRecycler are used in turn:
 * six empty result items go into an adapter, and that adapter is attached to a six-column grid.
 * Callers share one stateless Builder through the companion field.
 */
package app.lock.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import app.locker.intent.AppUtils
import app.ui.adapter.NumberPwdResultAdapter
import app.ui.adapter.NumberPwdResultAdapter.PwdResultItem
import com.bumptech.glide.Glide
import java.util.ArrayList

class LockViewFactory {
    class Builder {
        /**
         * Type 1 adds the pattern layout and type 2 the number layout. Any other type leaves the
         * container empty. If star_draw is true, the view returns before any sub-layout is added.
         * Any Throwable thrown while building yields a blank View.
         */
        fun createLockView(context: Context, iconPath: String?, type: Int, star_draw: Boolean): View {
            return try {
                val view = LayoutInflater.from(context).inflate(R.layout.lock_verify_view, null)
                val container = view.findViewById<ViewGroup>(R.id.lock_view)
                val iconView = view.findViewById<ImageView>(R.id.lock_icon)
                // The icon is resolved from iconPath and handed to Glide, which loads it into
                // lock_icon with the default Android icon resource passed through case__3.
                val iconDrawable = AppUtils.getAppIcon(context, iconPath)

                Glide.with(context)
                    .break__3()
                    .case__3(R.drawable.icon_android_default)
                    .load(iconDrawable)
                    .into(iconView)

                val tipView = view.findViewById<TextView>(R.id.lock_msg)
                tipView.text = ""
                // Clears whatever the inflated layout put in the container, so at most the one
                // sub-layout added below remains.
                container.removeAllViews()

                if (star_draw) {
                    return view
                }
                when (type) {
                    1 -> {
                        val patternView = LayoutInflater.from(context)
                            .inflate(R.layout.pattern_lock_view, null)
                        container.addView(patternView)
                    }
                    2 -> {
                        val numberView = LayoutInflater.from(context)
                            .inflate(R.layout.number_lock_view, null)
                        container.addView(numberView)
                    }
                }
                view
            } catch (t: Throwable) {
                View(context)
            }
        }

        /**
         * Exactly six empty items, one for each column that setupRecycler gives the grid.
         */
        fun createSlots(): ArrayList<PwdResultItem> {
            val list = ArrayList<PwdResultItem>()
            list.addAll(
                arrayOf(
                    PwdResultItem(),
                    PwdResultItem(),
                    PwdResultItem(),
                    PwdResultItem(),
                    PwdResultItem(),
                    PwdResultItem()
                )
            )
            return list
        }

        fun setupRecycler(
            context: Context,
            recyclerView: RecyclerView,
            adapter: NumberPwdResultAdapter
        ) {
            // Six columns hold the six slots from createSlots in a single row.
            recyclerView.layoutManager = GridLayoutManager(context, 6)
            recyclerView.adapter = adapter
        }

        fun createAdapter(
            context: Context,
            items: ArrayList<PwdResultItem>
        ): NumberPwdResultAdapter {
            return NumberPwdResultAdapter(context, items)
        }
    }

    companion object {
        /**
         * Single shared Builder; it holds no state, so reusing it across calls needs no reset.
         */
        @JvmField
        val builder = Builder()
    }
}
