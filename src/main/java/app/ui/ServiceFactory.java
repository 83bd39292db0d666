/*
 * Supplies HelpAndSupportService by calling the module's provideService on each get(). The service
 * takes no injected inputs here, and a null from the module is thrown as NullPointerException.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.di.HelpAndSupportModule;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<HelpAndSupportService> {

    private final HelpAndSupportModule module;

    private ServiceFactory(HelpAndSupportModule helpAndSupportModule) {
        this.module = helpAndSupportModule;
    }

    public static Factory<HelpAndSupportService> create(HelpAndSupportModule helpAndSupportModule) {
        return new ServiceFactory(helpAndSupportModule);
    }

    @Override
    public final HelpAndSupportService get() {
        // Nothing is cached here; whether one service instance is shared depends on provideService
        // or the scope of the binding that uses this factory.
        HelpAndSupportService value = this.module.provideService();
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
