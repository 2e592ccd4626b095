// A home tab told when the bottom bar selects it or moves away from it.
package app.locker.permission

interface PermissionCallback {
    fun onTabSelected()

    fun onTabUnselected()
}
