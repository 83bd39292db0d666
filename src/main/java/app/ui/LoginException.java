package app.ui;

/**
 * A sign-in the backend refused (LoginStatus.FAILURE). It carries no message of its own: the
 * login screen shows its own text for refused credentials.
 */
public class LoginException extends RuntimeException {

    public LoginException() {
        super();
    }
}
