// Stand-in for the Play services sign-in button settings (Google Play services), which the copied
// creator in app.ui builds.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

public class SignInButtonConfig {
    private final int versionCode;
    private final int buttonSize;
    private final int colorScheme;
    private final Scope[] scopes;

    public SignInButtonConfig(int versionCode, int buttonSize, int colorScheme, Scope[] scopes) {
        this.versionCode = versionCode;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }
}
