package app.ui;

/**
 * What the service screen was opened to do beyond showing the service: open its add-ons, or its
 * self-settings. The screen reads it from its intent; a plain opening carries none.
 */
public enum ActionKind {
    ADDON,
    SELF_SETTING
}
