package app.ui;

import androidx.fragment.app.Fragment;

/**
 * What a screen hosting the screen lock hears from it: a finished action, a fragment to show, an
 * error, the lock screen closed, and a switch between PIN and fingerprint.
 */
public interface ScreenLockActions {
    /** An action ended (CONFIRM, REMOVE, AUTHENTICATION_SUCCESS, ...). */
    void onActionResult(ScreenLockApi.ScreenLockAction action);

    /** A screen-lock fragment is to be shown by the host. */
    void onFragmentAdded(Fragment fragment);

    void onError(Throwable error);

    /** The lock screen was closed without an ending. */
    void onVerificationDismissed();

    /** The lock screen now asks by another method (AUTHENTICATE_PIN, AUTHENTICATE_FINGERPRINT). */
    void switchVerificationMethod(ScreenLockApi.ScreenLockAction action);
}
