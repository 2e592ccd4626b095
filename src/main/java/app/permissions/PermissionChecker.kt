/*
 * Contract reporting, for a nullable Context, grant status and whether to show a rationale.
 */
package app.permissions

import android.content.Context

interface PermissionChecker {
    fun isGranted(context: Context?): Boolean
    fun shouldShowRationale(context: Context?): Boolean

}
