/*
 * Dagger factory that builds an SsoService. On each get call it reads the Environment,
 * ConsentConfig and SessionCookies from their providers and hands them to
 * AuthModule.provideSsoService. The constructor is private, so the static create method is the
 * only way to build one.
 */
package app.ui;

import com.meldalio.oneapp.auth.di.AuthModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthCoordinatorFactory implements Factory {
    private final AuthModule authModule;
    private final Provider<Environment> sessionProvider;
    private final Provider<ConsentConfigProvider.ConsentConfig> tokenProvider;
    private final Provider<SessionCookies> errorProvider;

    private AuthCoordinatorFactory(AuthModule module, Provider<Environment> sessionProvider,
            Provider<ConsentConfigProvider.ConsentConfig> tokenProvider, Provider<SessionCookies> errorProvider) {
        this.authModule = module;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.errorProvider = errorProvider;
    }

    public static Factory<SsoService> create(AuthModule module, Provider<Environment> sessionProvider,
            Provider<ConsentConfigProvider.ConsentConfig> tokenProvider,
            Provider<SessionCookies> errorProvider) {
        return new AuthCoordinatorFactory(module, sessionProvider, tokenProvider, errorProvider);
    }

    @Override
    public final Object get() {
        // Each get calls all three providers' get before asking the module. If the module returns
        // null, a NullPointerException is thrown instead of the null being returned.
        SsoService ssoService = authModule.provideSsoService(sessionProvider.get(), tokenProvider.get(), errorProvider.get());
        if (ssoService != null) return ssoService;
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
