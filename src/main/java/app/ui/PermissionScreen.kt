package app.ui

/**
 * The presenter of a permission page that asks for nothing at run time (the GPS page): the
 * permission page's presenter under its own type.
 */
interface PermissionScreen : PermissionContract.Presenter
