/*
 * Marker view interface extending PermissionContract.View with no members of its own.
 */
package app.ui

class PermissionViewContract {
    interface PermissionView : PermissionContract.View
}
