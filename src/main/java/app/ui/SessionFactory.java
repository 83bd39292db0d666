/*
 * Provides a ConfigurationHolder straight from the CoreModule's argument-free
 * createConfigurationHolder; the factory holds only the module.
 */
package app.ui;

import com.meldalio.oneapp.core.di.CoreModule;
import dagger.internal.Factory;

public final class SessionFactory
  implements Factory
{
  private final CoreModule module;
  
  private SessionFactory(CoreModule paramCoreModule)
  {
    this.module = paramCoreModule;
  }
  
  public static Factory<ConfigurationHolder> create(CoreModule paramCoreModule)
  {
    return new SessionFactory(paramCoreModule);
  }
  
  @Override
  public final Object get()
  {
    ConfigurationHolder localConfigurationHolder = this.module.createConfigurationHolder();
    // Nothing is stored, so every get() asks the module again, and a null answer becomes a
    // NullPointerException.
    if (localConfigurationHolder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localConfigurationHolder;
  }
}
