package app.ui;

/**
 * A row of the settings list; the description under it (the chosen language or theme) may be
 * missing.
 */
public class SettingsItem extends SettingsBaseItem {

    private final SettingItemType type;

    private String description;

    public SettingsItem(SettingItemType type) {
        this(type, null);
    }

    public SettingsItem(SettingItemType type, String description) {
        this.type = type;
        this.description = description;
    }

    public SettingItemType getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
