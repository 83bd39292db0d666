/*
 * Supplies RequestStreams from the CoreModule's createRequestStreams. That method takes no
 * arguments, so this factory needs no providers and only wraps the module.
 */
package app.ui;

import com.meldalio.oneapp.core.di.CoreModule;
import dagger.internal.Factory;

public final class PreferencesFactory
  implements Factory
{
  private final CoreModule module;
  
  private PreferencesFactory(CoreModule paramCoreModule)
  {
    this.module = paramCoreModule;
  }
  
  public static Factory<RequestStreams> create(CoreModule paramCoreModule)
  {
    return new PreferencesFactory(paramCoreModule);
  }
  
  @Override
  public final Object get()
  {
    RequestStreams localRequestStreams = this.module.createRequestStreams();
    // Each get() calls the module again; a null result ends in a NullPointerException.
    if (localRequestStreams == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localRequestStreams;
  }
}
