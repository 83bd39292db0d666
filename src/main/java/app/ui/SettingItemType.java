package app.ui;

/**
 * The rows of the settings list.
 */
public enum SettingItemType {
    SERVICE_AND_BILLING,
    PAYMENT_METHODS,
    NOTIFICATIONS_AND_CONSENTS,
    SECURITY,
    LANGUAGE,
    COLOR_THEME,
    LEGAL_DOCUMENTS,
    SEND_FEEDBACK,
    RATING
}
