// A click listener that ignores a repeated click within half a second; the list adapters handle the click in onMultiClick or onSingleClick.
package adapter

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500L) return
        lastClickTime = now
        onSingleClick(v)
    }

    open fun onSingleClick(v: View) = onMultiClick(v)

    open fun onMultiClick(v: View) {}
}
