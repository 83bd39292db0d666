/*
 * Dagger factory that builds a LoyaltyDataStream on each get() from the module, passing the
 * manager only as a lazy handle.
 */
package app.ui;

import com.meldalio.oneapp.loyalty.data.LoyaltyDataManager;
import com.meldalio.oneapp.loyalty.data.LoyaltyDataStream;
import com.meldalio.oneapp.loyalty.di.LoyaltyModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoyaltyDataStreamProvider
  implements Factory<LoyaltyDataStream>
{
  private final LoyaltyModule loyaltyModule;
  private final Provider<LoyaltyDataManager> managerProvider;
  
  private LoyaltyDataStreamProvider(LoyaltyModule module, Provider<LoyaltyDataManager> dataManagerProvider)
  {
    loyaltyModule = module;
    managerProvider = dataManagerProvider;
  }
  
  public static Factory<LoyaltyDataStream> create(LoyaltyModule module, Provider<LoyaltyDataManager> dataManagerProvider)
  {
    return new LoyaltyDataStreamProvider(module, dataManagerProvider);
  }
  
  @Override
  public final LoyaltyDataStream get()
  {
    // DoubleCheck.lazy defers creating the manager until the stream first calls get() on the
    // handle, then caches it. Building a stream therefore does not build a manager, whose own
    // factory asks for a stream; without the deferral the two factories would recurse.
    LoyaltyDataStream stream = loyaltyModule.provideLoyaltyDataStream(DoubleCheck.lazy(managerProvider));
    if (stream == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return stream;
  }
}
