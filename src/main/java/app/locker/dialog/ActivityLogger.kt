package app.locker.dialog

import android.app.Activity
import app.locker.common.manager.FirebaseManager
import app.ops.PermissionGuideItem
import app.util.StringDecoder.decodeString

class ActivityLogger(@JvmField val activity: Activity) : PermissionGuideItem() {
    override fun onRequestDismissed() {
        FirebaseManager.logEvent(activity, when (type) {
            1 -> decodeString(byteArrayOf(), byteArrayOf())
            2 -> decodeString(byteArrayOf(), byteArrayOf())
            3 -> decodeString(byteArrayOf(), byteArrayOf())
            4 -> decodeString(byteArrayOf(), byteArrayOf())
            5 -> decodeString(byteArrayOf(), byteArrayOf())
            else -> decodeString(byteArrayOf(), byteArrayOf())
        })
    }

    override fun onShow() {

    }

    override fun onPermissionDenied() {
        FirebaseManager.logEvent(activity, when (type) {
            1 -> decodeString(byteArrayOf(), byteArrayOf())
            2 -> decodeString(byteArrayOf(), byteArrayOf())
            3 -> decodeString(byteArrayOf(), byteArrayOf())
            4 -> decodeString(byteArrayOf(), byteArrayOf())
            5 -> decodeString(byteArrayOf(), byteArrayOf())
            else -> decodeString(byteArrayOf(), byteArrayOf())
        })
    }

    override fun onHide() {

    }

    override fun onPermissionGranted() {

    }

    override fun onRetry() {
        FirebaseManager.logEvent(activity, when (type) {
            1 -> decodeString(byteArrayOf(), byteArrayOf())
            2 -> decodeString(byteArrayOf(), byteArrayOf())
            3 -> decodeString(byteArrayOf(), byteArrayOf())
            4 -> decodeString(byteArrayOf(), byteArrayOf())
            5 -> decodeString(byteArrayOf(), byteArrayOf())
            else -> decodeString(byteArrayOf(), byteArrayOf())
        })
    }
}
