// Opens the system settings page of the special permission a screen asks for (by request code) and closes when the user comes back.
package app.locker.common.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

class PermissionProxyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = Uri.fromParts("package", packageName, null)
        val intent = when (getIntent().getIntExtra(EXTRA_CODE, 0)) {
            CODE_OVERLAY -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
            CODE_USAGE -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            CODE_NOTIFICATION -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            CODE_FILES -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri) else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        }
        try {
            startActivity(intent)
        } catch (e: Throwable) {
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        finish()
    }

    companion object {
        private const val EXTRA_CODE = "permission_code"
        const val CODE_OVERLAY = 10001
        const val CODE_USAGE = 10002
        const val CODE_NOTIFICATION = 10003
        const val CODE_FILES = 10004

        @JvmStatic
        fun start(context: Context, code: Int) {
            val intent = Intent(context, PermissionProxyActivity::class.java).putExtra(EXTRA_CODE, code)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun requestPermission(context: Context, code: Int) = start(context, code)

        @JvmStatic
        fun startGuide(context: Context, code: Int) = start(context, code)
    }
}
