/*
 * Dagger factory, built only through the static create method. Each get call reads both providers
 * and asks the module for an MsisdnService.
 */
package app.ui;

import com.meldalio.oneapp.auth.di.AuthModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies MsisdnService from AuthModule using the Environment and ConsentConfig providers.
 */
public final class AuthSessionFactory implements Factory {
    private final AuthModule authModule;
    private final Provider<Environment> sessionProvider;
    private final Provider<ConsentConfigProvider.ConsentConfig> tokenProvider;

    private AuthSessionFactory(AuthModule module, Provider<Environment> sessionProvider,
            Provider<ConsentConfigProvider.ConsentConfig> tokenProvider) {
        this.authModule = module;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
    }

    public static Factory<MsisdnService> create(AuthModule module, Provider<Environment> sessionProvider,
            Provider<ConsentConfigProvider.ConsentConfig> tokenProvider) {
        return new AuthSessionFactory(module, sessionProvider, tokenProvider);
    }

    @Override
    public final Object get() {
        // Both providers are read on every get, so their own scoping decides whether the
        // Environment and ConsentConfig can differ between calls.
        MsisdnService msisdnService = authModule.provideMsisdnService(sessionProvider.get(), tokenProvider.get());
        // A null from provideMsisdnService is rejected with NullPointerException, keeping the
        // non-nullable contract named in the message.
        if (msisdnService != null) return msisdnService;
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
