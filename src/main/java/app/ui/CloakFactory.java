package app.ui;

import android.app.Application;

import com.meldalio.oneapp.commons.mqtt.utils.ICloak;
import com.meldalio.oneapp.di.AppModule;

import app.ui.mrp;
import app.ui.ncs;

/**
 * Builds an ICloak from the Application and the Sha256Hasher. Each get() asks both providers and
 * the module again.
 */
public final class CloakFactory implements mrp<ICloak> {
    private final AppModule appModule;
    private final ncs<Application> applicationProvider;
    private final ncs<Sha256Hasher> sha256HasherProvider;

    private CloakFactory(AppModule appModule, ncs<Application> applicationProvider, ncs<Sha256Hasher> sha256HasherProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
        this.sha256HasherProvider = sha256HasherProvider;
    }

    @Override
    public final ICloak get() {
        ICloak cloak = appModule.provideCloak(applicationProvider.get(), sha256HasherProvider.get());
        // A null ICloak from the module is rejected with NullPointerException.
        if (cloak == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return cloak;
    }

    public static mrp<ICloak> create(AppModule appModule, ncs<Application> applicationProvider, ncs<Sha256Hasher> sha256HasherProvider) {
        return new CloakFactory(appModule, applicationProvider, sha256HasherProvider);
    }
}
