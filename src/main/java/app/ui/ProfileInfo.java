package app.ui;

/**
 * The bill separator home-screen widget, as the app drives it: it reloads the user's bill
 * separator state and shows its title, subtitle and separator.
 */
public interface ProfileInfo {

    /** Loads the widget's data again and redraws it. */
    void refresh();

    void setSeparatorVisible(boolean visible);

    void setTitle(String title);

    void setSubtitle(String subtitle);
}
