package app.ui

/**
 * The presenter of the notification listener permission page: the permission page's presenter
 * under the listener screen's own type.
 */
interface IListenerPermissionPresenter : PermissionContract.Presenter
