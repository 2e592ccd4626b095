package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import app.util.StringDecoder

object PermissionChecks {

    val instance = StoragePermissions()

    class StoragePermissions {

        /**
         * Returns true for all API < 30 (Android 11).
         */
        fun hasAllFilesAccess(): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                true
            }

        /**
         * PERMISSION / CALLER :: CHECK
         *
         * Checks if the user has already granted the permission.
         *
         * @return A value of true if the permission has been granted and false otherwise.
         */
        fun hasPermission(context: Context) =
            ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED

        /**
         * PERMISSION / CALLER :: CHECK
         *
         * Checks if the permission is currently granted.
         * Specifically returns true for all API < 29 (Android 10).
         *
         * @return A value of true if the permission is granted.
         */
        fun isPermissionNotDenied(context: Context) =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                true
            } else {
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED
            }

    }

}
