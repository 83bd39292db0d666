/*
 * Dagger factory that builds a ConsentRepository from the module, giving it a lazy handle to the
 * ConsentService instead of a ready service.
 */
package app.ui;

import com.meldalio.oneapp.setting.di.SettingModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentRepositoryProvider implements Factory<ConsentRepository> {

    private final SettingModule module;
    private final Provider<ConsentService> serviceProvider;

    private ConsentRepositoryProvider(SettingModule module, Provider<ConsentService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<ConsentRepository> create(SettingModule module, Provider<ConsentService> serviceProvider) {
        return new ConsentRepositoryProvider(module, serviceProvider);
    }

    /**
     * ConsentServiceProvider takes a ConsentRepository, so handing the repository a
     * DoubleCheck.lazy wrapper lets a repository be built without first building a service; the
     * service is created on the first call to the lazy's get() and that same instance is returned
     * on later calls.
     */
    public final ConsentRepository get() {
        ConsentRepository provided = this.module.provideConsentRepository(
                DoubleCheck.lazy(this.serviceProvider)
        );
        // A null module result is turned into a NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
