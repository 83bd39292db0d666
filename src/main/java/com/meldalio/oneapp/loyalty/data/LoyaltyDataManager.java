package com.meldalio.oneapp.loyalty.data;

import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyWrapper;

import app.ui.LoyaltyApi;
import io.reactivex.Single;

/**
 * Loads the customer's loyalty membership and the pages of its points history.
 */
public class LoyaltyDataManager {

    private final LoyaltyApi api;
    private final LoyaltyDataStream stream;

    public LoyaltyDataManager(LoyaltyApi api, LoyaltyDataStream stream) {
        this.api = api;
        this.stream = stream;
    }

    /**
     * The membership of the signed-in user; its loyalty is null when the user has none.
     */
    public Single<LoyaltyWrapper> fetchLoyaltyInfoAndOffers(String userId) {
        return api.getLoyalty(userId);
    }

    public Single<LoyaltyHistoryWrapper> fetchHistory(String memberId, int page) {
        return api.getLoyaltyHistory(memberId, page);
    }

    public LoyaltyDataStream getStream() {
        return stream;
    }
}
