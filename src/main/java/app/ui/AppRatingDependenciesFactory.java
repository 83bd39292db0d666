/*
 * Supplies AppRatingDependencies to the Dagger graph by handing a UserFeedbackRepository from its
 * provider to the module's provideAppRatingDependencies. Instances come only from create.
 */
package app.ui;

import com.meldalio.oneapp.apprating.di.AppRatingModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRatingDependenciesFactory implements Factory<AppRatingDependencies> {
    private final AppRatingModule module;
    private final Provider<UserFeedbackRepository> coreProvider;

    private AppRatingDependenciesFactory(AppRatingModule module, Provider<UserFeedbackRepository> coreProvider) {
        this.module = module;
        this.coreProvider = coreProvider;
    }

    public static Factory<AppRatingDependencies> create(AppRatingModule module, Provider<UserFeedbackRepository> coreProvider) {
        return new AppRatingDependenciesFactory(module, coreProvider);
    }

    @Override
    public final AppRatingDependencies get() {
        AppRatingDependencies appRatingDependencies = this.module.provideAppRatingDependencies(this.coreProvider.get());
        if (appRatingDependencies != null) {
            return appRatingDependencies;
        }
        // The message marks the module method as non-nullable, so a null is treated as an error in
        // the module, never as a valid empty value.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
