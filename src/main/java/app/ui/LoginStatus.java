package app.ui;

/**
 * What a sign-in with username and password came to. Only SUCCESS starts a session the app can
 * go on with; the access states ask the user for more before the profile opens.
 */
public enum LoginStatus {
    /** Signed in: the session has started. */
    SUCCESS,
    /** The backend refused the username and password. */
    FAILURE,
    /** The account signs in with restricted access and needs additional credentials first. */
    ACCESS_RESTRICTED,
    /** The profile PIN has to be entered before the profile opens. */
    ACCESS_PROFILEPIN
}
