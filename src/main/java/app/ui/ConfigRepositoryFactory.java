/*
 * Produces a ContextualHelpAnalytics, the type declared by create, from the EventTracker given by
 * its provider, via the CoreModule's createContextualHelpAnalytics. The module is called again on
 * every get().
 */
package app.ui;

import com.meldalio.oneapp.core.di.CoreModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigRepositoryFactory
  implements Factory
{
  private final CoreModule module;
  private final Provider<EventTracker> eventTrackerProvider;
  
  private ConfigRepositoryFactory(CoreModule paramCoreModule, Provider<EventTracker> paramProvider)
  {
    this.module = paramCoreModule;
    this.eventTrackerProvider = paramProvider;
  }
  
  public static Factory<ContextualHelpAnalytics> create(CoreModule paramCoreModule, Provider<EventTracker> paramProvider)
  {
    return new ConfigRepositoryFactory(paramCoreModule, paramProvider);
  }
  
  @Override
  public final Object get()
  {
    ContextualHelpAnalytics localContextualHelpAnalytics = this.module.createContextualHelpAnalytics(this.eventTrackerProvider.get());
    // get() returns Object because the class implements the raw Factory, so callers rely on the
    // typed Factory returned by create. This check ensures null is never returned.
    if (localContextualHelpAnalytics == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localContextualHelpAnalytics;
  }
}
