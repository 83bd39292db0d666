package app.ui

/** The message a disabled app shortcut shows (the configuration's translations may override it): the user has to sign in again. */
const val keyUnavailableSessionLogin = "Sign in again to use this shortcut."
