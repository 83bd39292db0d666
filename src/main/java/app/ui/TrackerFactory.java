/*
 * Produces a DateFormatUtil by passing the Translator from the provider to the CoreModule's
 * createDateFormatUtil, anew on every get().
 */
package app.ui;

import com.meldalio.oneapp.core.di.CoreModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackerFactory
  implements Factory
{
  private final CoreModule module;
  /**
   * The Translator provider is the only input, and it is resolved once per get().
   */
  private final Provider<Translator> trackerProvider;
  
  private TrackerFactory(CoreModule paramCoreModule, Provider<Translator> paramProvider)
  {
    this.module = paramCoreModule;
    this.trackerProvider = paramProvider;
  }
  
  public static Factory<DateFormatUtil> create(CoreModule paramCoreModule, Provider<Translator> paramProvider)
  {
    return new TrackerFactory(paramCoreModule, paramProvider);
  }
  
  @Override
  public final Object get()
  {
    DateFormatUtil localDateFormatUtil = this.module.createDateFormatUtil(this.trackerProvider.get());
    // A null DateFormatUtil is rejected with a NullPointerException.
    if (localDateFormatUtil == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localDateFormatUtil;
  }
}
