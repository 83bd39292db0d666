/*
 * Dagger factory that builds a ConsentContract3 each time get() is called, asking the repository
 * provider for its instance at that moment rather than at construction.
 */
package app.ui;

import com.meldalio.oneapp.setting.di.SettingModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for ConsentContract3, built by the module from a ConsentRepository.
 */
public final class ConsentContractProvider implements Factory<ConsentContract3> {

    private final SettingModule module;
    private final Provider<ConsentRepository> repositoryProvider;

    /**
     * Private, so instances come only from create(), which takes the module and the repository
     * provider.
     */
    private ConsentContractProvider(SettingModule module, Provider<ConsentRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<ConsentContract3> create(SettingModule module, Provider<ConsentRepository> repositoryProvider) {
        return new ConsentContractProvider(module, repositoryProvider);
    }

    /**
     * Rejects a null result from the module with a NullPointerException, so callers of get() never
     * receive null.
     */
    public final ConsentContract3 get() {
        ConsentContract3 provided = this.module.provideConsentContract(this.repositoryProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
