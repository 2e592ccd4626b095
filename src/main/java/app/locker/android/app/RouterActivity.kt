/*
 * Forwards to MainLockRouterActivity and finishes at once, so this activity never stays on the
 * back stack. RouterLauncher starts it from a Context through the shared companion instance.
 */
package app.locker.android.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.locker.applock.ui.MainLockRouterActivity

class RouterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = Intent()
        intent.setClass(this, MainLockRouterActivity::class.java)
        startActivity(intent)

        // Finishing after startActivity closes this screen once the target launch has been
        // requested.
        finish()
    }

    class RouterLauncher() {
        fun launchRouter(context: Context){
            val intent = Intent()
            intent.setClass(context, RouterActivity::class.java)
            context.startActivity(intent)
        }
    }

    companion object {
        val launcher = RouterLauncher()
    }
}
