// Long-pressing the fake crash dialog's button takes the crash cover away, showing the real lock under it.
package n1

import android.view.View
import app.locker.applock.ui.window.CrashFakeWindow

class CrashLongClickListener(private val window: CrashFakeWindow) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        window.removeWindow()
        return true
    }
}
