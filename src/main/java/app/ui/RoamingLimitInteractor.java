/*
 * Passes both calls straight to the use case; nothing is cached, so every load asks again.
 */
package app.ui;

import java.util.List;

import io.reactivex.Single;

/**
 * Loads and sets the roaming limit of a value added service through the services API.
 */
public final class RoamingLimitInteractor implements RoamingLimitContract.Interactor {

    private final CallListUseCase serviceDataManager;

    public RoamingLimitInteractor(CallListUseCase serviceDataManager) {
        this.serviceDataManager = serviceDataManager;
    }

    @Override
    public Single<RoamingLimitContract.RoamingLimit> loadRoamingLimit(String vasId) {
        return serviceDataManager.getRoamingLimit(vasId);
    }

    @Override
    public Single<List<String>> updateRoamingLimit(String vasId, String phoneNumber, String amount) {
        // Number and amount go in the request body; the VAS id is passed on its own.
        return serviceDataManager.updateRoamingLimit(vasId, new RoamingLimitRequest(phoneNumber, amount));
    }
}
