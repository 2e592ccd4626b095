/*
 * Contract with three no-argument callbacks for granted, denied and dismissed outcomes.
 */
package app.permissions

interface PermissionListener {
    fun onPermissionGranted()
    fun onPermissionDenied()
    fun onRequestDismissed()
}
