package app.ui;

import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;

import io.reactivex.Single;

/**
 * Client of the loyalty API, on the environment's API base URL and the session's bearer token.
 */
public final class LoyaltyDataService extends BaseApiService<LoyaltyApi> {

    public LoyaltyDataService(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        super(environment, consentConfig, environment.getApiBaseUrl(), LoyaltyApi.class, true);
    }

    /**
     * The points the member earned with the payment of the given transaction.
     */
    public Single<LoyaltyPointsWrapper> loyaltyEarned(String memberId, String transactionId, String paymentType) {
        return apiInterface.getLoyaltyEarned(memberId, transactionId, paymentType);
    }
}
