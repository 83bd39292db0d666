package app.ui;

/**
 * What a consent dialog asks for: the privacy consents or the push notification consents.
 */
public enum ConsentCategory {
    PRIVACY,
    PUSH_NOTIFICATION
}
