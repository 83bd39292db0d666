/*
 * Dagger factory that builds a SettingsNavigatorFactory from the module and a ConsentService.
 */
package app.ui;

import com.meldalio.oneapp.setting.di.SettingModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsNavigatorProvider implements Factory<SettingsNavigatorFactory> {

    private final SettingModule module;
    /**
     * Holds ConsentService providers despite its name.
     */
    private final Provider<ConsentService> repositoryProvider;

    private SettingsNavigatorProvider(SettingModule module, Provider<ConsentService> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<SettingsNavigatorFactory> create(SettingModule module, Provider<ConsentService> repositoryProvider) {
        return new SettingsNavigatorProvider(module, repositoryProvider);
    }

    /**
     * Each call asks for a service and rebuilds the factory through the module; a null result
     * throws a NullPointerException.
     */
    public final SettingsNavigatorFactory get() {
        SettingsNavigatorFactory provided = this.module.provideSettingsNavigatorFactory(this.repositoryProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
