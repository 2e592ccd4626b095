package app.utils

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.runWhileAlive(
    context: Context?,
    crossinline block: suspend () -> Unit,
) {
    // Skip the block once the context is detached or its activity is finishing
    if (context?.applicationContext != null && (context !is Activity || !context.isFinishing)) {
        block()
    }
}
