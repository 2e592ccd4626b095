/*
 * Base FragmentActivity that forwards lifecycle callbacks, activity results and back presses to
 * the ExecutionListener objects in listeners. Most callbacks notify listeners before calling
 * super, while onActivityResult calls super first, and onCreate notifies no one. onDestroy
 * notifies and then empties the set. onResume, onPause, onStop and onBackPressed are final, so
 * subclasses change that behaviour only through listeners.
 */
package app.locker.common.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.locker.common.R
import app.parser.ActivityHolder
import com.gyf.immersionbar.ImmersionBar
import listener.ExecutionListener

abstract class BaseFragmentActivity : FragmentActivity() {

    /**
     * Being a HashSet, it drops duplicate registrations and gives listeners no fixed notification
     * order.
     */
    @JvmField
    var listeners: HashSet<ExecutionListener> = HashSet<ExecutionListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    final override fun onResume() {
        listeners.forEach { it.onResume() }
        super.onResume()
    }

    final override fun onPause() {
        listeners.forEach { it.onPause() }
        super.onPause()
    }

    override fun onStart() {
        listeners.forEach { it.onStart() }
        super.onStart()
        findViewById<ImageView>(R.id.title_bar_icon)?.setOnClickListener { onBackPressed() }
    }

    final override fun onStop() {
        listeners.forEach { it.onStop() }
        super.onStop()
    }

    override fun onDestroy() {
        listeners.forEach { it.onDestroy() }
        // Clearing after notifying means no listener is called again once the activity is
        // destroyed.
        listeners.clear()
        super.onDestroy()
    }

    override fun onRestart() {
        // Marks this activity as current in ActivityHolder before any listener hears onRestart.
        ActivityHolder.currentActivity = this
        listeners.forEach { it.onRestart() }
        super.onRestart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        listeners.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    final override fun onBackPressed() {
        for (listener in listeners) {
            // The first listener that returns true stops the loop, so later listeners and the
            // default back handling never run.
            if (listener.consumeBackPress()) {
                return
            }
        }
        super.onBackPressed()
    }

    companion object {
        const val defaultFlag = 0
    }
}
