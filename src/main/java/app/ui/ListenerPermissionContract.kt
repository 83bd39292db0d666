/*
 * Marker view interface that adds nothing to PermissionContract.View.
 */
package app.ui

class ListenerPermissionContract {
    interface ListenerPermissionView : PermissionContract.View
}
