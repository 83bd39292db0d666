package app.ui;

/**
 * The title over a section of the settings list.
 */
public class SettingsHeaderItem extends SettingsBaseItem {

    private final CharSequence title;

    public SettingsHeaderItem(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}
