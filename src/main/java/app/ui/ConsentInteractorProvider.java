/*
 * Dagger factory that builds a ConsentInteractor by pulling an Environment, a consent config and a
 * ProfileRepository from their providers and passing them to the module. Each get() call fetches
 * all three dependencies again, so whether the result is shared depends on how the providers and
 * the module are scoped.
 */
package app.ui;

import com.meldalio.oneapp.setting.di.SettingModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentInteractorProvider implements Factory<ConsentInteractor> {

    private final SettingModule module;
    private final Provider<Environment> contextProvider;
    private final Provider<ConsentConfigProvider.ConsentConfig> configProvider;
    private final Provider<ProfileRepository> analyticsProvider;

    /**
     * Private, so instances are only made through create(), which stores the module and the three
     * providers unchanged.
     */
    private ConsentInteractorProvider(
            SettingModule module,
            Provider<Environment> contextProvider,
            Provider<ConsentConfigProvider.ConsentConfig> configProvider,
            Provider<ProfileRepository> analyticsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static Factory<ConsentInteractor> create(SettingModule module, Provider<Environment> contextProvider, Provider<ConsentConfigProvider.ConsentConfig> configProvider, Provider<ProfileRepository> analyticsProvider) {
        return new ConsentInteractorProvider(module, contextProvider, configProvider, analyticsProvider);
    }

    /**
     * Java evaluates the arguments left to right, so the environment provider runs first, then the
     * config, then the profile repository; a provider that throws stops the later ones.
     */
    public final ConsentInteractor get() {
        ConsentInteractor provided = this.module.provideConsentInteractor(
                this.contextProvider.get(),
                this.configProvider.get(),
                this.analyticsProvider.get()
        );
        // A null result from the module becomes a NullPointerException here rather than reaching
        // the consumer.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
