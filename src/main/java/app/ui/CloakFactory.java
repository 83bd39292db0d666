/*
 * Dagger factory for ICloak. get() reads the Application and the Sha256Hasher from their providers
 * and passes both to AppModule.provideCloak. The result is returned as it is, except that a null
 * result raises NullPointerException. The providers are stored at create time and read only inside
 * get(), so building the factory does no work.
 */
package app.ui;

import android.app.Application;

import com.meldalio.oneapp.commons.mqtt.utils.ICloak;
import com.meldalio.oneapp.di.AppModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloakFactory implements Factory<ICloak> {
    private final AppModule appModule;
    private final Provider<Application> applicationProvider;
    private final Provider<Sha256Hasher> sha256HasherProvider;

    private CloakFactory(AppModule appModule, Provider<Application> applicationProvider, Provider<Sha256Hasher> sha256HasherProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
        this.sha256HasherProvider = sha256HasherProvider;
    }

    @Override
    public final ICloak get() {
        ICloak cloak = appModule.provideCloak(applicationProvider.get(), sha256HasherProvider.get());
        if (cloak == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return cloak;
    }

    public static Factory<ICloak> create(AppModule appModule, Provider<Application> applicationProvider, Provider<Sha256Hasher> sha256HasherProvider) {
        return new CloakFactory(appModule, applicationProvider, sha256HasherProvider);
    }
}
