/*
 * Builds a coroutine block that, when launched, only dismisses the given permission dialog.
 */
package app.locker.common.dialogview

import kotlinx.coroutines.CoroutineScope

internal fun PermissionDialogTimer(view: PermissionDialogView): suspend CoroutineScope.() -> Unit = {
    view.dismiss()
}
