/*
 * Turns the latest profile and balance stream values into a BillingVisibility by calling
 * MenuDataManager.computeBillingVisibility. fetchMenuVisibility passes it to combineLatest, so it
 * runs each time either stream emits once both have emitted.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;

import io.reactivex.functions.BiFunction;

final class BillingVisibilityCombiner implements BiFunction<StreamData<IProfile>, StreamData<BalanceData>, BillingVisibility> {

    private final MenuDataManager manager;

    public BillingVisibilityCombiner(MenuDataManager _manager) {
        manager = _manager;
    }

    @Override
    public final BillingVisibility apply(StreamData<IProfile> profileStreamData, StreamData<BalanceData> balanceStreamData) {
        return MenuDataManager.computeBillingVisibility(profileStreamData, balanceStreamData);
    }
}
