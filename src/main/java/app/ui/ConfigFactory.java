/*
 * Dagger factory for the Sha256Hasher binding. get() reads an AppConfig2 from its provider, passes
 * it to AppModule.provideSha256Hasher, and rejects a null result with NullPointerException. create
 * is the only way to build one.
 */
package app.ui;

import com.meldalio.oneapp.di.AppModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<Sha256Hasher> {
    private final AppModule appModule;
    private final Provider<AppConfig2> appConfig2Provider;

    private ConfigFactory(AppModule appModule, Provider<AppConfig2> appConfig2Provider) {
        this.appModule = appModule;
        this.appConfig2Provider = appConfig2Provider;
    }

    @Override
    public final Sha256Hasher get() {
        // The hasher is built from the AppConfig2 value, so that value must resolve before any
        // hasher can be produced.
        Sha256Hasher sha256Hasher = appModule.provideSha256Hasher(appConfig2Provider.get());
        if (sha256Hasher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return sha256Hasher;
    }

    public static Factory<Sha256Hasher> create(AppModule appModule, Provider<AppConfig2> appConfig2Provider) {
        return new ConfigFactory(appModule, appConfig2Provider);
    }
}
