/*
 * Builds the lock screen for a given app. It inflates a shell layout, shows the app's icon through
 * Glide, clears the message and the lock container, then inserts a number, fingerprint or pattern
 * layout chosen by lockType. The shared Builder in the companion also sets up a six-column grid
 * around a PwdResultAdapter and supplies six default ResultItems for it. Callers get views back
 * rather than exceptions, because any failure during inflation yields an empty View.
 */
package app.locker.lockview

import adapter.PwdResultAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import com.bumptech.glide.Glide
import app.locker.util.package__2
import utils.AppUtils

internal class LockViewFactory {
    companion object {
        val factory: Builder = Builder()
    }

    class Builder {
        fun inflateLockView(
            context: Context,
            packageName: String,
            lockType: Int,
            hideInRecent: Boolean
        ): View {
            try {
                // Inflate main lock view
                val view = LayoutInflater.from(context).inflate(R.layout.lock_verify_view, null)
                // findViewById with !! throws if the layout lacks these ids, and the outer catch
                // turns that into an empty View.
                val lockViewContainer: ViewGroup = view.findViewById(R.id.lock_view)!!
                val lockIcon: ImageView = view.findViewById(R.id.lock_icon)!!

                // Load app icon or fallback
                val appIcon = AppUtils.getAppIcon(context, packageName)
                // Falls back to the bundled default drawable when AppUtils finds no icon, and
                // Glide also shows that drawable while it loads.
                val icon = appIcon ?: ContextCompat.getDrawable(context, R.drawable.icon_android_default)
                Glide.with(context)
                    .asDrawable()
                    .placeholder(R.drawable.icon_android_default)
                    .load(icon)
                    .into(lockIcon)

                // Reset lock message
                view.findViewById<TextView>(R.id.lock_msg)!!.text = ""

                // Clear old lock views
                lockViewContainer.removeAllViews()

                // No lock type view requested
                if (hideInRecent) {
                    package__2.extends__3(byteArrayOf(), byteArrayOf())
                    return view
                }

                // Inflate lock type view
                val contentView = when (lockType) {
                    // Example: lockType 2 gives the number pad, 3 the fingerprint layout, and 0, 1
                    // or any other value the pattern layout.
                    2 -> {
                        LayoutInflater.from(context)
                            .inflate(R.layout.number_lock_view, null)
                    }

                    3 -> {
                        LayoutInflater.from(context)
                            .inflate(R.layout.fingerprint_lock_view, null)
                    }

                    // Default is pattern
                    else -> {
                        LayoutInflater.from(context)
                            .inflate(R.layout.pattern_lock_view, null)
                    }
                }

                // The container was emptied above, so after this call it holds just this one lock
                // layout.
                lockViewContainer.addView(contentView)
                package__2.extends__3(byteArrayOf(), byteArrayOf())
                return view
            } catch (e: Throwable) {
                // Any Throwable, including the !! checks above, yields a bare View with no
                // content, so callers always receive a non-null view.
                return View(context)
            }
        }

        fun setupGrid(
            context: Context,
            gridView: RecyclerView,
            adapter: PwdResultAdapter
        ) {
            // With the six items from getDefaultItems and the default span size of one, all items
            // fit in a single row.
            val spanCount = 6
            val layoutManager = GridLayoutManager(context, spanCount)

            // Attach layout manager and adapter
            gridView.layoutManager = layoutManager
            gridView.adapter = adapter
        }

        /**
         * Builds a new mutable list on each call, so changes a caller makes don't carry over to
         * later calls.
         */
        fun getDefaultItems(): ArrayList<PwdResultAdapter.ResultItem> {
            return arrayListOf(
                PwdResultAdapter.ResultItem(),
                PwdResultAdapter.ResultItem(),
                PwdResultAdapter.ResultItem(),
                PwdResultAdapter.ResultItem(),
                PwdResultAdapter.ResultItem(),
                PwdResultAdapter.ResultItem()
            )
        }

        fun createAdapter(
            context: Context,
            data: ArrayList<PwdResultAdapter.ResultItem>
        ): PwdResultAdapter {
            return PwdResultAdapter(context, data)
        }
    }
}
