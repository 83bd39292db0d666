/*
 * Dagger factory for ManageableAssetSelector: the static create method is its only entry, because
 * the constructor is private, and it keeps the three providers for later. Each get call builds a
 * new selector from fresh provider values.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependencyFactory
implements Factory {
    private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    private final Provider<Sha256Hasher> sha256HasherProvider;

    private DependencyFactory(Provider<PhoneNumberHelper> provider, Provider<AuthSessionManager> provider2, Provider<Sha256Hasher> provider3) {
        this.phoneNumberHelperProvider = provider;
        this.authSessionManagerProvider = provider2;
        this.sha256HasherProvider = provider3;
    }

    public static Factory<ManageableAssetSelector> create(Provider<PhoneNumberHelper> provider, Provider<AuthSessionManager> provider2, Provider<Sha256Hasher> provider3) {
        return new DependencyFactory(provider, provider2, provider3);
    }

    @Override
    public final Object get() {
        // Providers are read in constructor order on every call, so no selector is cached and each
        // result is a separate instance.
        return new ManageableAssetSelector(this.phoneNumberHelperProvider.get(), this.authSessionManagerProvider.get(), this.sha256HasherProvider.get());
    }
}
