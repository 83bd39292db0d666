/*
 * Exposes an IAppRatingBuilder to the Dagger graph by taking an AppRatingBuilder from its provider
 * and passing it through the module's provideAppRatingBuilderInterface. It is built through create
 * and resolves nothing until get.
 */
package app.ui;

import com.meldalio.oneapp.apprating.di.AppRatingModule;
import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRatingBuilderInterfaceFactory implements Factory<IAppRatingBuilder> {
    private final AppRatingModule module;
    private final Provider<AppRatingBuilder> builderProvider;

    private AppRatingBuilderInterfaceFactory(AppRatingModule module, Provider<AppRatingBuilder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    public static Factory<IAppRatingBuilder> create(AppRatingModule module, Provider<AppRatingBuilder> builderProvider) {
        return new AppRatingBuilderInterfaceFactory(module, builderProvider);
    }

    @Override
    public final IAppRatingBuilder get() {
        // The builder provider is asked anew on every get, so the result is a single shared
        // instance only if that provider or the module keeps one.
        IAppRatingBuilder iAppRatingBuilder = this.module.provideAppRatingBuilderInterface(this.builderProvider.get());
        if (iAppRatingBuilder != null) {
            return iAppRatingBuilder;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
