/*
 * Dagger factory that asks ServiceModule for a ServiceViewPool on each get call; only create
 * builds instances. A null result from the module throws NullPointerException instead of being
 * returned, so get never yields null.
 */
package app.ui;

import com.meldalio.oneapp.service.di.ServiceModule;

import dagger.internal.Factory;

public final class ProvideServiceViewPoolFactory implements Factory {
    private final ServiceModule module;

    private ProvideServiceViewPoolFactory(ServiceModule module) {
        this.module = module;
    }

    public static Factory<ServiceViewPool> create(ServiceModule module) {
        return new ProvideServiceViewPoolFactory(module);
    }

    @Override
    public final Object get() {
        ServiceViewPool store = module.provideServiceViewPool();
        if (store != null) {
            return store;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
