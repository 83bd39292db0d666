/*
 * Dagger factory that builds a new DefaultBannerBuilder from twelve providers on every get call.
 * The constructor is private, so create is the only way to obtain a factory, and it stores the
 * providers exactly as given. get resolves them in the positional order that the builder
 * constructor expects. Adding a dependency means adding it at the same position in create, the
 * constructor, the fields and get.
 */
package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object, while create hands the same object out
 * as Factory<DefaultBannerBuilder>.
 */
public final class CampaignBuilderFactory implements Factory {
    /**
     * Each field keeps the Provider rather than its value, so get asks the provider again on every
     * call.
     */
    private final Provider<BannerDataSource> bannerDataSourceProvider;
    private final Provider<BillsStatusNotifier> billsStatusNotifierProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<IntentFactory> intentFactoryProvider;
    private final Provider<Translator> translatorProvider;
    private final Provider<IServiceModelStream> modelStreamProvider;
    private final Provider<IMarketingCmsSettingsProvider> marketingSettingsProvider;
    private final Provider<AuthScreenNavigator> authScreenNavigatorProvider;
    /**
     * The only provider that is not resolved inside get; it reaches the builder wrapped lazily.
     */
    private final Provider<ServiceNavigator> screenFactoryProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<IServiceCmsSettingsProvider> serviceSettingsProvider;

    /**
     * Private, so instances come only from create.
     */
    private CampaignBuilderFactory(Provider<BannerDataSource> bannerDataSourceProvider,
                                   Provider<BillsStatusNotifier> billsStatusNotifierProvider,
                                   Provider<Gson> gsonProvider,
                                   Provider<ProfileRepository> profileRepositoryProvider,
                                   Provider<IntentFactory> intentFactoryProvider,
                                   Provider<Translator> translatorProvider,
                                   Provider<IServiceModelStream> modelStreamProvider,
                                   Provider<IMarketingCmsSettingsProvider> marketingSettingsProvider,
                                   Provider<AuthScreenNavigator> authScreenNavigatorProvider,
                                   Provider<ServiceNavigator> screenFactoryProvider,
                                   Provider<EventTracker> eventTrackerProvider,
                                   Provider<IServiceCmsSettingsProvider> serviceSettingsProvider) {
        this.bannerDataSourceProvider = bannerDataSourceProvider;
        this.billsStatusNotifierProvider = billsStatusNotifierProvider;
        this.gsonProvider = gsonProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.intentFactoryProvider = intentFactoryProvider;
        this.translatorProvider = translatorProvider;
        this.modelStreamProvider = modelStreamProvider;
        this.marketingSettingsProvider = marketingSettingsProvider;
        this.authScreenNavigatorProvider = authScreenNavigatorProvider;
        this.screenFactoryProvider = screenFactoryProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.serviceSettingsProvider = serviceSettingsProvider;
    }

    /**
     * Returns a new factory on each call. The factory caches no builders, so each of its get calls
     * yields a separate DefaultBannerBuilder.
     */
    public static Factory<DefaultBannerBuilder> create(Provider<BannerDataSource> bannerDataSourceProvider,
                                                       Provider<BillsStatusNotifier> billsStatusNotifierProvider,
                                                       Provider<Gson> gsonProvider,
                                                       Provider<ProfileRepository> profileRepositoryProvider,
                                                       Provider<IntentFactory> intentFactoryProvider,
                                                       Provider<Translator> translatorProvider,
                                                       Provider<IServiceModelStream> modelStreamProvider,
                                                       Provider<IMarketingCmsSettingsProvider> marketingSettingsProvider,
                                                       Provider<AuthScreenNavigator> authScreenNavigatorProvider,
                                                       Provider<ServiceNavigator> screenFactoryProvider,
                                                       Provider<EventTracker> eventTrackerProvider,
                                                       Provider<IServiceCmsSettingsProvider> serviceSettingsProvider) {
        // Arguments are passed in the constructor's order, and none of them is checked for null
        // here.
        return new CampaignBuilderFactory(bannerDataSourceProvider, billsStatusNotifierProvider, gsonProvider, profileRepositoryProvider, intentFactoryProvider, translatorProvider, modelStreamProvider, marketingSettingsProvider, authScreenNavigatorProvider, screenFactoryProvider, eventTrackerProvider, serviceSettingsProvider);
    }

    /**
     * Every other provider is resolved right away, once per call. The screen factory is instead
     * wrapped with DoubleCheck.lazy: the builder can be constructed without a ServiceNavigator,
     * which is created on first use and then reused by that builder.
     */
    @Override
    public final Object get() {
        // Providers are resolved in argument order, so one that throws stops the later ones from
        // being called and no builder is returned.
        return new DefaultBannerBuilder(bannerDataSourceProvider.get(),
                billsStatusNotifierProvider.get(),
                gsonProvider.get(),
                profileRepositoryProvider.get(),
                intentFactoryProvider.get(),
                translatorProvider.get(),
                modelStreamProvider.get(),
                marketingSettingsProvider.get(),
                authScreenNavigatorProvider.get(),
                DoubleCheck.lazy(screenFactoryProvider),
                eventTrackerProvider.get(),
                serviceSettingsProvider.get());
    }
}
