/*
 * Exposes the concrete AppRatingDisplayManagerImpl under the IAppRatingDisplayManager interface
 * within the Dagger graph. It passes the impl from its provider through the module's
 * provideAppRatingDisplayManager. Whether this binding and the concrete one share an instance
 * rests on how the providers are scoped, not on this class.
 */
package app.ui;

import com.meldalio.oneapp.apprating.di.AppRatingModule;
import com.meldalio.oneapp.appratinginterface.utils.IAppRatingDisplayManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRatingDisplayManagerBindingFactory implements Factory<IAppRatingDisplayManager> {
    private final AppRatingModule module;
    private final Provider<AppRatingDisplayManagerImpl> displayManagerProvider;

    private AppRatingDisplayManagerBindingFactory(AppRatingModule module, Provider<AppRatingDisplayManagerImpl> displayManagerProvider) {
        this.module = module;
        this.displayManagerProvider = displayManagerProvider;
    }

    public static Factory<IAppRatingDisplayManager> create(AppRatingModule module, Provider<AppRatingDisplayManagerImpl> displayManagerProvider) {
        return new AppRatingDisplayManagerBindingFactory(module, displayManagerProvider);
    }

    @Override
    public final IAppRatingDisplayManager get() {
        // Every get resolves the impl provider again, then hands the module's result back only if
        // it is not null.
        IAppRatingDisplayManager iAppRatingDisplayManager = this.module.provideAppRatingDisplayManager(this.displayManagerProvider.get());
        if (iAppRatingDisplayManager != null) {
            return iAppRatingDisplayManager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
