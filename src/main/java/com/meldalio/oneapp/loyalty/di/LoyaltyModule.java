package com.meldalio.oneapp.loyalty.di;

import com.meldalio.oneapp.loyalty.data.LoyaltyDataManager;
import com.meldalio.oneapp.loyalty.data.LoyaltyDataStream;

import app.ui.LoyaltyApi;
import dagger.Lazy;

/**
 * Builds the loyalty part's data manager and history stream. The stream takes the manager lazily,
 * since each needs the other.
 */
public class LoyaltyModule {

    public LoyaltyDataManager provideLoyaltyDataManager(LoyaltyApi api, LoyaltyDataStream stream) {
        return new LoyaltyDataManager(api, stream);
    }

    public LoyaltyDataStream provideLoyaltyDataStream(Lazy<LoyaltyDataManager> dataManager) {
        return new LoyaltyDataStream(dataManager);
    }
}
