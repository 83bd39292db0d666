/*
 * Builds an IntentFactory2 by passing sixteen dependencies to
 * InFlightModule.provideIntentFactory2. The module and one provider per dependency are fixed
 * through the static create method, since the constructor is private. Each get() resolves the
 * providers in a single argument list and rejects a null result. This class caches nothing between
 * calls, so reuse of any dependency is up to its provider.
 */
package app.ui;

import com.meldalio.oneapp.inflight.di.InFlightModule;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The type parameter is IntentFactory2 even though the class name says presenter; the factory is
 * bound by the type it produces, not by its name.
 */
public final class InFlightPresenterFactory implements Factory<IntentFactory2> {
  private final InFlightModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<IServiceModelStream> serviceModelStreamProvider;

  private final Provider<Translator> translatorProvider;

  /**
   * Typed as InFlightConfig despite the settings name; it yields the config that holds both the
   * CMS and the session tracking settings.
   */
  private final Provider<InFlightConfig> inFlightSettingsProvider;

  /**
   * ScreenFactory2 and ScreenFactory are separate types with separate providers, and both are
   * passed to the module.
   */
  private final Provider<ScreenFactory2> screenFactory2Provider;

  private final Provider<InFlightSettingsManager> settingsManagerProvider;

  private final Provider<PreferencesHolder> preferencesHolderProvider;

  /**
   * This class calls the provider on every get(), so whether each IntentFactory2 sees the same
   * controller depends only on how that provider is bound.
   */
  private final Provider<InFlightController> inFlightControllerProvider;

  /**
   * Asks for the concrete CmsDataManagerImpl, not the ICmsDataManager interface that
   * InFlightManagerFactory and InFlightSettingsFactory take.
   */
  private final Provider<CmsDataManagerImpl> cmsDataManagerImplProvider;

  private final Provider<ConfigWrapper> configWrapperProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  /**
   * With DoubleCheck.lazy, an IntentFactory is created only when the produced object first calls
   * get() on its handle, and that handle then returns the same instance on later calls.
   */
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Unlike InFlightManagerFactory, this factory resolves the event tracker eagerly, with get() on
   * every call.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * The name repeats the Provider suffix because the dependency type is itself AppConfigProvider.
   */
  private final Provider<AppConfigProvider> appConfigProviderProvider;

  private final Provider<ScreenFactory> screenFactoryProvider;

  private final Provider<ContextualHelpAnalytics> contextualHelpAnalyticsProvider;

  /**
   * Private so instances come only from create; the arguments are stored without checks.
   */
  private InFlightPresenterFactory(
      InFlightModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IServiceModelStream> serviceModelStreamProvider,
      Provider<Translator> translatorProvider,
      Provider<InFlightConfig> inFlightSettingsProvider,
      Provider<ScreenFactory2> screenFactory2Provider,
      Provider<InFlightSettingsManager> settingsManagerProvider,
      Provider<PreferencesHolder> preferencesHolderProvider,
      Provider<InFlightController> inFlightControllerProvider,
      Provider<CmsDataManagerImpl> cmsDataManagerImplProvider,
      Provider<ConfigWrapper> configWrapperProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<AppConfigProvider> appConfigProviderProvider,
      Provider<ScreenFactory> screenFactoryProvider,
      Provider<ContextualHelpAnalytics> contextualHelpAnalyticsProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.serviceModelStreamProvider = serviceModelStreamProvider;
    this.translatorProvider = translatorProvider;
    this.inFlightSettingsProvider = inFlightSettingsProvider;
    this.screenFactory2Provider = screenFactory2Provider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.preferencesHolderProvider = preferencesHolderProvider;
    this.inFlightControllerProvider = inFlightControllerProvider;
    this.cmsDataManagerImplProvider = cmsDataManagerImplProvider;
    this.configWrapperProvider = configWrapperProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.appConfigProviderProvider = appConfigProviderProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.contextualHelpAnalyticsProvider = contextualHelpAnalyticsProvider;
  }

  @Override
  public IntentFactory2 get() {
    // Every dependency is resolved again on each call. The argument order must match
    // provideIntentFactory2's parameters. The intent factory is the one exception: it is handed
    // over through DoubleCheck.lazy on its provider, not through get().
    IntentFactory2 intentFactory2 = module.provideIntentFactory2(profileRepositoryProvider.get(), serviceModelStreamProvider.get(), translatorProvider.get(), inFlightSettingsProvider.get(), screenFactory2Provider.get(), settingsManagerProvider.get(), preferencesHolderProvider.get(), inFlightControllerProvider.get(), cmsDataManagerImplProvider.get(), configWrapperProvider.get(), networkInfoProvider.get(), DoubleCheck.lazy(intentFactoryProvider), eventTrackerProvider.get(), appConfigProviderProvider.get(), screenFactoryProvider.get(), contextualHelpAnalyticsProvider.get());
    // A null from the module becomes a NullPointerException here, so injectors never receive a
    // null IntentFactory2.
    if (intentFactory2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return intentFactory2;
  }

  /**
   * Creating the factory invokes no provider; the first resolution happens in get().
   */
  public static Factory<IntentFactory2> create(
      InFlightModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<IServiceModelStream> serviceModelStreamProvider,
      Provider<Translator> translatorProvider,
      Provider<InFlightConfig> inFlightSettingsProvider,
      Provider<ScreenFactory2> screenFactory2Provider,
      Provider<InFlightSettingsManager> settingsManagerProvider,
      Provider<PreferencesHolder> preferencesHolderProvider,
      Provider<InFlightController> inFlightControllerProvider,
      Provider<CmsDataManagerImpl> cmsDataManagerImplProvider,
      Provider<ConfigWrapper> configWrapperProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<AppConfigProvider> appConfigProviderProvider,
      Provider<ScreenFactory> screenFactoryProvider,
      Provider<ContextualHelpAnalytics> contextualHelpAnalyticsProvider) {
    return new InFlightPresenterFactory(module, profileRepositoryProvider, serviceModelStreamProvider, translatorProvider, inFlightSettingsProvider, screenFactory2Provider, settingsManagerProvider, preferencesHolderProvider, inFlightControllerProvider, cmsDataManagerImplProvider, configWrapperProvider, networkInfoProvider, intentFactoryProvider, eventTrackerProvider, appConfigProviderProvider, screenFactoryProvider, contextualHelpAnalyticsProvider);
  }
}
