/*
 * Dagger factory that asks ServiceModule for a ServiceStateCache on each get call. Instances come
 * only from create. A null result from the module is turned into a NullPointerException instead of
 * being returned, so get never yields null.
 */
package app.ui;

import com.meldalio.oneapp.service.di.ServiceModule;

import dagger.internal.Factory;

public final class ProvideServiceStateCacheFactory implements Factory {
    private final ServiceModule module;

    private ProvideServiceStateCacheFactory(ServiceModule module) {
        this.module = module;
    }

    public static Factory<ServiceStateCache> create(ServiceModule module) {
        return new ProvideServiceStateCacheFactory(module);
    }

    @Override
    public final Object get() {
        ServiceStateCache store = this.module.provideServiceStateCache();
        if (store != null) {
            return store;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
