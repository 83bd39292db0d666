package app.ui;

import androidx.appcompat.app.AppCompatDelegate;

import com.meldalio.oneapp.coreinterface.data.enums.Theme;

import dagger.Lazy;

/**
 * The colour theme the user chose in the settings, kept as the night mode under "AppTheme" in the
 * global preferences: MODE_NIGHT_NO (1) light, MODE_NIGHT_YES (2) dark, anything else the system's.
 */
public class ColorThemeProvider {

    public static final String KEY_APP_THEME = "AppTheme";

    public final Lazy<AppConfigProvider> mCoreGlobalPreferencesLazy;

    public ColorThemeProvider(Lazy<AppConfigProvider> coreGlobalPreferencesLazy) {
        this.mCoreGlobalPreferencesLazy = coreGlobalPreferencesLazy;
    }

    /** The stored night mode, MODE_NIGHT_FOLLOW_SYSTEM when none was chosen. */
    public int getSelectedTheme() {
        return mCoreGlobalPreferencesLazy.get().getInt(KEY_APP_THEME, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** The night mode the app applies at start. */
    public int getCurrentTheme() {
        int selected = getSelectedTheme();
        return selected == AppCompatDelegate.MODE_NIGHT_NO || selected == AppCompatDelegate.MODE_NIGHT_YES
                ? selected : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
    }

    public ThemeSettings getThemeSettings() {
        int selected = getSelectedTheme();
        return new ThemeSettings(selected == AppCompatDelegate.MODE_NIGHT_NO ? Theme.LIGHT
                : selected == AppCompatDelegate.MODE_NIGHT_YES ? Theme.DARK : Theme.USER_PREFERRED);
    }

    /** The chosen theme as a {@link Theme}. */
    public static final class ThemeSettings {
        private final Theme theme;

        public ThemeSettings(Theme theme) {
            this.theme = theme;
        }

        public Theme getTheme() {
            return theme;
        }
    }
}
