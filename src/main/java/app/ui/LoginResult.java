package app.ui;

/**
 * How the user leaves the social login error dialog: back to the landing to log in another way,
 * or on to register.
 */
public enum LoginResult {
    LOGIN,
    REGISTER
}
