package app.ui

/**
 * The presenter of the Wi-Fi permission page: the permission page's presenter under the Wi-Fi
 * screen's own type.
 */
interface IWifiPermissionPresenter : PermissionContract.Presenter
