package app.ui;

/**
 * The service home-screen widget, as the app drives it.
 */
public interface ScreenState {

    /** Loads the widget's services again and redraws it. */
    void refresh();
}
