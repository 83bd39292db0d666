/*
 * Builds the UserFeedbackRepository for the Dagger graph from an Environment, a ConsentConfig and
 * a ProfileRepository, each taken from its provider only when get runs. The construction itself
 * belongs to the module's provideUserFeedbackRepository. This class only gathers the inputs and
 * refuses a null result with a NullPointerException.
 */
package app.ui;

import com.meldalio.oneapp.apprating.di.AppRatingModule;

import app.ui.ConsentConfigProvider.ConsentConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRatingCoreFactory implements Factory<UserFeedbackRepository> {
    private final AppRatingModule module;
    private final Provider<Environment> environmentProvider;
    private final Provider<ConsentConfig> consentProvider;
    private final Provider<ProfileRepository> userRepositoryProvider;

    private AppRatingCoreFactory(AppRatingModule module, Provider<Environment> environmentProvider, Provider<ConsentConfig> consentProvider, Provider<ProfileRepository> userRepositoryProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
        this.consentProvider = consentProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static Factory<UserFeedbackRepository> create(AppRatingModule module, Provider<Environment> environmentProvider, Provider<ConsentConfig> consentProvider, Provider<ProfileRepository> userRepositoryProvider) {
        return new AppRatingCoreFactory(module, environmentProvider, consentProvider, userRepositoryProvider);
    }

    @Override
    public final UserFeedbackRepository get() {
        // The providers resolve left to right: environment, consent, then profile. The result is
        // of the type AppRatingDependenciesFactory asks for through its coreProvider.
        UserFeedbackRepository userFeedbackRepository = this.module.provideUserFeedbackRepository(this.environmentProvider.get(), this.consentProvider.get(), this.userRepositoryProvider.get());
        if (userFeedbackRepository != null) {
            return userFeedbackRepository;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
