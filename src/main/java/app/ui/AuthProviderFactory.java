/*
 * Dagger factory, created through the static create method, that builds a NumberFormatter. It
 * passes the auth settings from one provider and the AppConfig2 from the other to
 * AuthModule.provideNumberFormatter.
 */
package app.ui;

import com.meldalio.oneapp.auth.di.AuthModule;
import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthProviderFactory implements Factory {
    private final AuthModule authModule;
    private final Provider<IAuthSettingsProvider> settingsProvider;
    private final Provider<AppConfig2> dependencyProvider;

    private AuthProviderFactory(AuthModule module, Provider<IAuthSettingsProvider> settingsProvider,
            Provider<AppConfig2> dependencyProvider) {
        this.authModule = module;
        this.settingsProvider = settingsProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static Factory<NumberFormatter> create(AuthModule module,
            Provider<IAuthSettingsProvider> settingsProvider, Provider<AppConfig2> dependencyProvider) {
        return new AuthProviderFactory(module, settingsProvider, dependencyProvider);
    }

    @Override
    public final Object get() {
        // The module's result is returned directly with no null check, so a null from
        // provideNumberFormatter reaches the caller as is.
        return authModule.provideNumberFormatter(settingsProvider.get(), dependencyProvider.get());
    }
}
