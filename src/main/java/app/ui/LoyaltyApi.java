/*
 * Declares three GET calls on the loyalty backend, each an RxJava Single that emits one parsed
 * wrapper or an error. The membership is read by user id; history and earned points are read by
 * member id.
 */
package app.ui;

import com.meldalio.oneapp.loyalty.data.LoyaltyHistoryWrapper;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyWrapper;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the loyalty programme: the membership, its points history and the points a
 * payment earned.
 */
@Api
public interface LoyaltyApi {

    @GET("loyalty/users/{userId}")
    Single<LoyaltyWrapper> getLoyalty(@Path("userId") String userId);

    /**
     * The page number goes out as the page query parameter; the history interactor first asks for
     * page 0.
     */
    @GET("loyalty/members/{memberId}/history")
    Single<LoyaltyHistoryWrapper> getLoyaltyHistory(@Path("memberId") String memberId, @Query("page") int page);

    /**
     * The transaction and the payment type both go out as query parameters.
     */
    @GET("loyalty/members/{memberId}/earned")
    Single<LoyaltyPointsWrapper> getLoyaltyEarned(@Path("memberId") String memberId, @Query("transactionId") String transactionId, @Query("paymentType") String paymentType);
}
