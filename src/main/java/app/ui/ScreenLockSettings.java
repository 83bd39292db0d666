/*
 * Holds a FingerprintAuthenticator created from the context, plus public enabled and callback
 * fields that callers set.
 */
package app.ui;

import android.content.Context;

public final class ScreenLockSettings {
    public final FingerprintAuthenticator preferences;
    public boolean enabled;
    public FingerprintAuthenticator.FingerprintAuthCallback callback;

    public ScreenLockSettings(Context context) {
        preferences = FingerprintAuthenticator.create(context);
    }
}
