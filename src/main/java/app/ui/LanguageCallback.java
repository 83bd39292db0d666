/*
 * Passes each language the picker emits to LauncherActivity's static applyLanguageSettings,
 * together with the activity given at construction.
 */
package app.ui;

import com.meldalio.oneapp.cmsinterface.ISupportedLanguagesSettings;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;

import io.reactivex.functions.Consumer;

/**
 * Hands the language picked in the launcher's picker to the launcher.
 */
public final class LanguageCallback implements Consumer<ISupportedLanguagesSettings> {
    private final LauncherActivity activity;

    public LanguageCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ISupportedLanguagesSettings language) {
        // The call is static, so the activity is passed in explicitly.
        LauncherActivity.applyLanguageSettings(activity, language);
    }
}
