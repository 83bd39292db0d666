/*
 * Dagger factory that supplies the ConfigLoader binding, built by the module from a
 * PreferencesStore.
 */
package app.ui;

import com.meldalio.oneapp.setting.di.SettingModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesAdapterProvider implements Factory<ConfigLoader> {

    private final SettingModule module;
    private final Provider<PreferencesStore> storeProvider;

    private PreferencesAdapterProvider(SettingModule module, Provider<PreferencesStore> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    public static Factory<ConfigLoader> create(SettingModule module, Provider<PreferencesStore> storeProvider) {
        return new PreferencesAdapterProvider(module, storeProvider);
    }

    /**
     * A fresh store is requested on each call; the module decides what ConfigLoader wraps it, and
     * a null result throws a NullPointerException.
     */
    public final ConfigLoader get() {
        ConfigLoader provided = this.module.provideConfigLoader(this.storeProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
