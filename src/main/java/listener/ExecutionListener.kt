// What a BaseFragmentActivity hands on to the parts it hosts: its lifecycle, activity results and the back press.
package listener

import android.content.Intent

interface ExecutionListener {
    fun onResume() {}

    fun onPause() {}

    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {}

    fun onRestart() {}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /** True when the listener has handled the back press. */
    fun consumeBackPress(): Boolean = false
}
