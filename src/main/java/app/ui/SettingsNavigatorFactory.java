package app.ui;

/**
 * What the launcher asks the settings feature (built from the consent service) at start: whether
 * the home shell is on, and the action that reloads the start data when the user asks to retry.
 */
public interface SettingsNavigatorFactory {

    /** True when the app opens on its home shell (dashboard) rather than straight on settings. */
    boolean isDashboardEnabled();

    /** Runs when a failed start stream is tried again. */
    Runnable getCloseHostAction();
}
