/*
 * Contract with three no-argument, no-result hooks for showing, hiding and retrying.
 */
package app.permissions

interface PermissionCallback {
    fun onShow()
    fun onHide()
    fun onRetry()
}
