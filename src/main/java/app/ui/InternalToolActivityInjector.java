/*
 * Static setters that assign a settings configuration and an environment object directly to the
 * internal tool activity's builder and environment fields. Each call replaces the earlier value.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.internaltool.InternalToolActivity;
import dagger.MembersInjector;

public final class InternalToolActivityInjector {
    public static void injectBuilder(InternalToolActivity internalToolActivity, SettingsConfig settingsConfig) {
        internalToolActivity.mBuilder = settingsConfig;
    }

    public static void injectEnvironment(InternalToolActivity internalToolActivity, Environment environment) {
        internalToolActivity.mEnvironment = environment;
    }
}
