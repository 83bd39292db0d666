package com.meldalio.oneapp.screenlock.di;

import android.content.Context;

import app.ui.ScreenLockSettings;

/**
 * The screen lock part's bindings: its settings (the device's fingerprint support).
 */
public class ScreenLockModule {

    public ScreenLockSettings provideScreenLockSettings(Context context) {
        return new ScreenLockSettings(context);
    }
}
