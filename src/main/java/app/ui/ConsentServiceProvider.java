/*
 * Dagger factory that assembles a ConsentService from six dependencies: an interactor, the
 * notification consent store, a CMS settings provider, a consent repository, an analytics logger
 * and an Attribute. Each get() asks every provider for an instance and passes them to the module
 * in a fixed order, so the module's method signature and the argument order here must match
 * exactly. The repository provider is plain, not lazy, so creating a service also creates or
 * fetches a repository, while the repository itself receives the service only lazily.
 */
package app.ui;

import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.setting.di.SettingModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentServiceProvider implements Factory<ConsentService> {

    /**
     * Module whose provideConsentService performs the actual construction.
     */
    private final SettingModule module;
    private final Provider<ConsentInteractor> interactorProvider;
    private final Provider<NotificationConsentStore> storeProvider;
    private final Provider<ISettingCmsSettingsProvider> cmsProvider;
    private final Provider<ConsentRepository> repositoryProvider;
    private final Provider<AnalyticsLogger2> logProvider;
    private final Provider<Attribute> trackerProvider;

    /**
     * Private, so create() is the only way to obtain this factory.
     */
    private ConsentServiceProvider(
            SettingModule module,
            Provider<ConsentInteractor> interactorProvider,
            Provider<NotificationConsentStore> storeProvider,
            Provider<ISettingCmsSettingsProvider> cmsProvider,
            Provider<ConsentRepository> repositoryProvider,
            Provider<AnalyticsLogger2> logProvider,
            Provider<Attribute> trackerProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.storeProvider = storeProvider;
        this.cmsProvider = cmsProvider;
        this.repositoryProvider = repositoryProvider;
        this.logProvider = logProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Stores the providers without calling them; no dependency is created until get().
     */
    public static Factory<ConsentService> create(
            SettingModule module,
            Provider<ConsentInteractor> interactorProvider,
            Provider<NotificationConsentStore> storeProvider,
            Provider<ISettingCmsSettingsProvider> cmsProvider,
            Provider<ConsentRepository> repositoryProvider,
            Provider<AnalyticsLogger2> logProvider,
            Provider<Attribute> trackerProvider) {
        return new ConsentServiceProvider(module, interactorProvider, storeProvider, cmsProvider, repositoryProvider, logProvider, trackerProvider);
    }

    /**
     * Arguments are evaluated left to right, so the interactor is requested first and the
     * Attribute last; a throwing provider prevents the later ones from running.
     */
    public final ConsentService get() {
        ConsentService provided = this.module.provideConsentService(
                this.interactorProvider.get(),
                this.storeProvider.get(),
                this.cmsProvider.get(),
                this.repositoryProvider.get(),
                this.logProvider.get(),
                this.trackerProvider.get()
        );
        // A null from the module becomes a NullPointerException here.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
