/*
 * Assembles a ContactService by resolving a Context, PhoneNumberHelper, CorePreferences, AdConfig
 * and PermissionRequester and passing them, in that order, to the CoreModule's
 * createContactService. Each get() resolves all five providers again and asks the module for a new
 * result, so nothing is held between calls.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.di.CoreModule;
import com.meldalio.oneapp.core.utils.ContactService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactServiceFactory
  implements Factory
{
  private final CoreModule module;
  private final Provider<Context> contextProvider;
  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;
  private final Provider<CorePreferences> corePreferencesProvider;
  private final Provider<AdConfig> adConfigProvider;
  private final Provider<PermissionRequester> permissionRequesterProvider;
  
  /**
   * Field declarations, constructor parameters and the module call share one order. Each provider
   * has a distinct type, so a wrong pairing fails to compile rather than silently swapping
   * dependencies.
   */
  private ContactServiceFactory(CoreModule paramCoreModule, Provider<Context> paramProvider, Provider<PhoneNumberHelper> paramProvider1, Provider<CorePreferences> paramProvider2, Provider<AdConfig> paramProvider3, Provider<PermissionRequester> paramProvider4)
  {
    this.module = paramCoreModule;
    this.contextProvider = paramProvider;
    this.phoneNumberHelperProvider = paramProvider1;
    this.corePreferencesProvider = paramProvider2;
    this.adConfigProvider = paramProvider3;
    this.permissionRequesterProvider = paramProvider4;
  }
  
  public static Factory<ContactService> create(CoreModule paramCoreModule, Provider<Context> paramProvider, Provider<PhoneNumberHelper> paramProvider1, Provider<CorePreferences> paramProvider2, Provider<AdConfig> paramProvider3, Provider<PermissionRequester> paramProvider4)
  {
    return new ContactServiceFactory(paramCoreModule, paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  @Override
  public final Object get()
  {
    ContactService localContactService = this.module.createContactService(this.contextProvider.get(), this.phoneNumberHelperProvider.get(), this.corePreferencesProvider.get(), this.adConfigProvider.get(), this.permissionRequesterProvider.get());
    // The null check turns a null module result into an immediate NullPointerException.
    if (localContactService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localContactService;
  }
}
