package o2

import android.app.Activity
import android.content.Context

/**
 * Runs [block] only when [context] is non-null, has an application context, and
 * is not finishing.
 */
suspend inline fun ContextAwareBlock(context: Context?, crossinline block: suspend () -> Unit) {
    val ctx = context ?: return
    if (ctx.applicationContext == null) return
    if (ctx is Activity && ctx.isFinishing) return
    block()
}
