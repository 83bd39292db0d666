/*
 * Hands out the AppConfig2 made by the CoreModule's createAppConfig2. That method takes no
 * arguments, so no providers are held.
 */
package app.ui;

import com.meldalio.oneapp.core.di.CoreModule;
import dagger.internal.Factory;

public final class StorageFactory
  implements Factory
{
  private final CoreModule module;
  
  private StorageFactory(CoreModule paramCoreModule)
  {
    this.module = paramCoreModule;
  }
  
  public static Factory<AppConfig2> create(CoreModule paramCoreModule)
  {
    return new StorageFactory(paramCoreModule);
  }
  
  @Override
  public final Object get()
  {
    AppConfig2 localAppConfig2 = this.module.createAppConfig2();
    // Each get() calls the module again; a null result throws a NullPointerException.
    if (localAppConfig2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localAppConfig2;
  }
}
