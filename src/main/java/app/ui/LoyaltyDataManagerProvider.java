/*
 * Dagger factory that builds a LoyaltyDataManager on each get() by handing the loyalty API and
 * data stream to the module's provide method. It pairs with LoyaltyDataStreamProvider, whose
 * stream in turn needs a manager, and that side breaks the cycle with a lazy handle.
 */
package app.ui;

import com.meldalio.oneapp.loyalty.data.LoyaltyDataManager;
import com.meldalio.oneapp.loyalty.data.LoyaltyDataStream;
import com.meldalio.oneapp.loyalty.di.LoyaltyModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoyaltyDataManagerProvider
  implements Factory<LoyaltyDataManager>
{
  private final LoyaltyModule module;
  private final Provider<LoyaltyApi> apiProvider;
  private final Provider<LoyaltyDataStream> streamProvider;
  
  private LoyaltyDataManagerProvider(LoyaltyModule loyaltyModule, Provider<LoyaltyApi> loyaltyApiProvider, Provider<LoyaltyDataStream> dataStreamProvider)
  {
    module = loyaltyModule;
    apiProvider = loyaltyApiProvider;
    streamProvider = dataStreamProvider;
  }
  
  public static Factory<LoyaltyDataManager> create(LoyaltyModule loyaltyModule, Provider<LoyaltyApi> loyaltyApiProvider, Provider<LoyaltyDataStream> dataStreamProvider)
  {
    return new LoyaltyDataManagerProvider(loyaltyModule, loyaltyApiProvider, dataStreamProvider);
  }
  
  @Override
  public final LoyaltyDataManager get()
  {
    // Both providers are asked afresh on every call, so whether instances are shared depends on
    // how those providers are scoped.
    LoyaltyDataManager manager = module.provideLoyaltyDataManager(apiProvider.get(), streamProvider.get());
    if (manager == null) {
      // A null from the module is turned into an immediate failure here rather than being handed
      // to whoever injects the manager.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }
}
