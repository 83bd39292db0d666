package app.ui;

/**
 * A home tab that tells its host when the screen name should be reported.
 */
public interface ScreenNameAware {

    void setScreenNameListener(ScreenNameListener listener);
}
