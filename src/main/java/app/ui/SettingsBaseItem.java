package app.ui;

/**
 * One entry of the settings list: a section header or a row.
 */
public abstract class SettingsBaseItem {
}
