/*
 * Marker view interface with no members beyond PermissionContract.View.
 */
package app.ui

class WifiPermissionContract {
    interface WifiPermissionView : PermissionContract.View
}
