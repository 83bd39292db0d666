/*
 * Dagger factory that supplies the SettingsNavigator binding, built by the module from a
 * SettingsConfig.
 */
package app.ui;

import com.meldalio.oneapp.setting.di.SettingModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsRouterProvider implements Factory<SettingsNavigator> {

    private final SettingModule module;
    private final Provider<SettingsConfig> settingsProvider;

    private SettingsRouterProvider(SettingModule module, Provider<SettingsConfig> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<SettingsNavigator> create(SettingModule module, Provider<SettingsConfig> settingsProvider) {
        return new SettingsRouterProvider(module, settingsProvider);
    }

    /**
     * The config is fetched anew on each call and handed to the module; a null navigator becomes a
     * NullPointerException, so the getters on SettingComponentInjector never see null from this
     * factory.
     */
    public final SettingsNavigator get() {
        SettingsNavigator provided = this.module.provideSettingsNavigator(this.settingsProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
