/*
 * Dagger factory that turns the AuthError from its provider into AuthErrorInfo through
 * AuthModule.provideAuthErrorInfo. It is built only through the static create method.
 */
package app.ui;

import com.meldalio.oneapp.auth.di.AuthModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthDataFactory implements Factory {
    private final AuthModule authModule;
    private final Provider<AuthError> requestProvider;

    private AuthDataFactory(AuthModule authModule,
            Provider<AuthError> requestProvider) {
        this.authModule = authModule;
        this.requestProvider = requestProvider;
    }

    public static Factory<AuthErrorInfo> create(AuthModule module, Provider<AuthError> requestProvider) {
        return new AuthDataFactory(module, requestProvider);
    }

    @Override
    public final Object get() {
        // A null result from the module raises NullPointerException rather than reaching the
        // caller.
        AuthErrorInfo authErrorInfo = authModule.provideAuthErrorInfo(requestProvider.get());
        if (authErrorInfo != null) return authErrorInfo;
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
