/*
 * Dagger factory that builds a new PinApi on each get, using the client the provider returns at
 * that moment. Instances come only from create, since the constructor is private.
 */
package app.ui;

import com.meldalio.oneapp.screenlock.api.ScreenLockApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinApiFactory implements Factory<PinApi> {
    private final Provider<ScreenLockApiClient> clientProvider;

    private PinApiFactory(Provider<ScreenLockApiClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final PinApi get() {
        return new PinApi(clientProvider.get());
    }

    public static Factory<PinApi> create(Provider<ScreenLockApiClient> clientProvider) {
        return new PinApiFactory(clientProvider);
    }
}
