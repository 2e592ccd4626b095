package app.locker.dialog

import android.content.Intent
import app.locker.common.dialogview.PermissionDialogView
import app.util.StringDecoder.decodeString
import coroutines.delay

// Sends the broadcast to the app's own package, then once more a second later, while the permission is granted.
suspend fun restartService(view: PermissionDialogView) {
    if (!view.isPermissionGranted()) return
    view.context.applicationContext?.also { applicationContext ->
        Intent(decodeString(byteArrayOf(), byteArrayOf())).apply {
            addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            setPackage(applicationContext.packageName)
        }.also {
            applicationContext.sendBroadcast(it)
        }
    }
    delay(1000)
    if(!view.isPermissionGranted()) return
    view.context.applicationContext?.also { applicationContext ->
        Intent(decodeString(byteArrayOf(), byteArrayOf())).apply {
            addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            setPackage(applicationContext.packageName)
        }.also {
            applicationContext.sendBroadcast(it)
        }
    }
}
