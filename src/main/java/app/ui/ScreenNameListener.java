package app.ui;

/**
 * The host that reports the screen name when a tab asks it to.
 */
public interface ScreenNameListener {

    void logScreenName();
}
