package app.ui

/** Translation key of the message a disabled app shortcut shows: the user has to sign in again. */
const val keyUnavailableSessionLogin = "shortcuts__unavailable_session_login"
