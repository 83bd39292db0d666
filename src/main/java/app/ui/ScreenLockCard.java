package app.ui;

/**
 * Marker type with no members, used as the return type of the PIN and fingerprint card factories.
 */
public interface ScreenLockCard {
}
