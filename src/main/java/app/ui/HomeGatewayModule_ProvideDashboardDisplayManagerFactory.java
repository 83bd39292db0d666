/*
 * Dagger factory that obtains an IHgwDashboardDisplayManager from HomeGatewayModule, giving it the
 * HomeGatewayDependencies taken from its provider. Instances come only from the static create
 * method.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.di.HomeGatewayModule;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeGatewayModule_ProvideDashboardDisplayManagerFactory implements Factory {
    private final HomeGatewayModule module;
    private final Provider<HomeGatewayDependencies> provider;

    private HomeGatewayModule_ProvideDashboardDisplayManagerFactory(HomeGatewayModule module, Provider<HomeGatewayDependencies> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Factory<IHgwDashboardDisplayManager> create(HomeGatewayModule module, Provider<HomeGatewayDependencies> provider) {
        return new HomeGatewayModule_ProvideDashboardDisplayManagerFactory(module, provider);
    }

    @Override
    public final Object get() {
        // The provider is queried on every get and this class caches nothing, so any reuse of one
        // manager depends on the module and the provider.
        IHgwDashboardDisplayManager manager = this.module.provideDashboardDisplayManager(this.provider.get());
        // A null from the module fails here, with an exception, rather than later where the
        // manager is used.
        if (manager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return manager;
    }
}
