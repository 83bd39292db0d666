package app.ui;

/**
 * What a screen-lock card reports to the screen that holds it: the action it finished (or
 * AUTHENTICATION_SUCCESS for a passed check) and the errors it met.
 */
public interface ScreenLockView {
    void notifyAction(ScreenLockApi.ScreenLockAction action);

    void notifyError(Throwable error);
}
