/*
 * Dagger factory that builds a PreferencesStore by passing the Android Context and an AdConfig
 * from their providers to the module.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.setting.di.SettingModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesStoreProvider implements Factory<PreferencesStore> {

    private final SettingModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AdConfig> preferencesProvider;

    /**
     * Private, so instances come only from create(), which keeps the module and both providers.
     */
    private PreferencesStoreProvider(SettingModule module, Provider<Context> contextProvider, Provider<AdConfig> preferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<PreferencesStore> create(SettingModule module, Provider<Context> contextProvider, Provider<AdConfig> preferencesProvider) {
        return new PreferencesStoreProvider(module, contextProvider, preferencesProvider);
    }

    /**
     * Both providers are called on each get(), context first, so every request goes through the
     * module again; any reuse of one store must come from scoping on the module side.
     */
    public final PreferencesStore get() {
        PreferencesStore provided = this.module.providePreferencesStore(this.contextProvider.get(), this.preferencesProvider.get());
        // Null from the module is rejected with a NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
