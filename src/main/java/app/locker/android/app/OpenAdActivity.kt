/*
 * Shows the activity_start layout and runs openAdInitCoroutine on the main thread. It keeps the
 * Job so that onDestroy can cancel the work before the screen goes away.
 */
package app.locker.android.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import startup.openAdInitCoroutine

class OpenAdActivity : AppCompatActivity() {
    var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        // The scope is not tied to the lifecycle, so the stored job is the only handle for
        // cancelling it.
        job = CoroutineScope(Dispatchers.Main).launch { openAdInitCoroutine(this@OpenAdActivity) }
    }

    override fun onDestroy() {
        // 取消启动的协程任务
        try {
            job?.cancel()
        }
        catch (e : Throwable) {}
        super.onDestroy()
    }
}
