/*
 * Declares the top-up HTTP endpoints as a Retrofit interface. Its methods return RxJava Singles or
 * a Completable, so each request runs only when subscribed. Three pairs of methods share a path
 * and query set and differ only in whether a Cache-Control: no-cache request header is sent.
 * FeatureKeyGet or FeatureKeyPost tags every endpoint except the product lookup with a key string.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.TopupHistoryResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ApiService
public interface TopUpService {


    /**
     * As a Completable, the call reports only success or failure and no response body is read. The
     * id is URL-encoded into the {id} segment.
     */
    @DELETE(value = "recurringTopups/{id}")
    @FeatureKeyPost(value = "topup_recurring")
    Completable deleteRecurringTopUp(@Path(value = "id") String topUpId);


    /**
     * This is the twin of getTopUpHistoryPage, adding a no-cache header. That header makes an HTTP
     * cache revalidate with the server before reusing a stored response.
     */
    @FeatureKeyGet(value = "topup_history")
    @Headers(value = {"Cache-Control: no-cache"})
    @GET(value = "topupHistories")
    Single<TopupHistoryResponse> getTopUpHistoryCached(
            @Query(value = "page") int page,
            @Query(value = "showAllTopUps") boolean showAll,
            @Query(value = "profileId") String profileId,
            @Query(value = "applyCustomerVisibleFilter") boolean applyCustomerVisibleFilter);


    /**
     * Retrofit leaves out a query parameter whose value is null, so a null profileId drops
     * profileId from the URL.
     */
    @FeatureKeyGet(value = "topup_history")
    @GET(value = "topupHistories/{id}/details")
    Single<TopUpHistoryDetails> getTopUpHistoryDetailsById(@Path(value = "id") String topUpId, @Query(value = "profileId") String profileId);

    /**
     * The phone number fills the {id} segment and is URL-encoded there, while loyaltyEnabled is
     * sent as the text true or false.
     */
    @FeatureKeyGet(value = "topup_offers")
    @GET(value = "topupOffers/{id}")
    Single<List<TopUpOffer>> getTopUpOffers(
            @Path(value = "id") String phoneNumber, @Query(value = "loyaltyEnabled") boolean loyaltyEnabled);

    /**
     * No profile id is sent here; the request depends only on the phone number in the path.
     */
    @GET(value = "products/phoneNumber/{phoneNumber}")
    Single<List<Product>> getProductsByPhoneNumber(@Path(value = "phoneNumber") String phoneNumber);

    /**
     * This is the same request as getFrequentRecipientsNoCache but without the no-cache header, so
     * a response cache may answer it.
     */
    @FeatureKeyGet(value = "topup_frequent_recipients")
    @GET(value = "topup/frequentRecipients")
    Single<List<FrequentRecipient>> getFrequentRecipientsList(@Query(value = "profileId") String profileId);

    /**
     * This call is a GET with no body. Example: id "t1" and profile "p1" give
     * topupHistories/t1/repeat?profileId=p1.
     */
    @FeatureKeyGet(value = "topup_history")
    @GET(value = "topupHistories/{id}/repeat")
    Single<RepeatTopUpResult> repeatTopUpById(@Path(value = "id") String topUpId, @Query(value = "profileId") String profileId);

    /**
     * This is the twin of getRecurringTopUpsCached, adding the no-cache header so any stored
     * response must be revalidated first.
     */
    @FeatureKeyGet(value = "topup_recurring")
    @GET(value = "recurringTopups")
    @Headers(value = {"Cache-Control: no-cache"})
    Single<List<RecurringTopUp>> getRecurringTopUpsList(@Query(value = "profileId") String profileId);


    /**
     * The recurring id fills {id} and the profile id goes in the query. Example: "r1" and "p1"
     * give recurringTopups/r1/details?profileId=p1.
     */
    @FeatureKeyGet(value = "topup_recurring")
    @GET(value = "recurringTopups/{id}/details")
    Single<RecurringTopUpDetails> getRecurringTopUpDetailsById(@Path(value = "id") String recurringTopUpId, @Query(value = "profileId") String profileId);

    /**
     * Query parameters appear in parameter order: page, showAllTopUps, profileId,
     * applyCustomerVisibleFilter. Booleans are sent as true or false.
     */
    @FeatureKeyGet(value = "topup_history")
    @GET(value = "topupHistories")
    Single<TopupHistoryResponse> getTopUpHistoryPage
            (@Query(value = "page") int page, @Query(value = "showAllTopUps") boolean showAll,
             @Query(value = "profileId") String profileId,
             @Query(value = "applyCustomerVisibleFilter") boolean applyCustomerVisibleFilter);


    /**
     * The TopUpItems argument is serialized as the request body by the configured Retrofit
     * converter. The reply is parsed back into TopUpItems.
     */
    @FeatureKeyPost(value = "topup_history")
    @POST(value = "topupItems/delete")
    Single<TopUpItems> deleteTopUpItems(@Body TopUpItems topUpItems);


    /**
     * This is the same request as getRecurringTopUpsList without the no-cache header.
     */
    @FeatureKeyGet(value = "topup_recurring")
    @GET(value = "recurringTopups")
    Single<List<RecurringTopUp>> getRecurringTopUpsCached(@Query(value = "profileId") String profileId);


    /**
     * This is the twin of getFrequentRecipientsList, adding a no-cache header so a stored response
     * is not reused without revalidation.
     */
    @FeatureKeyGet(value = "topup_frequent_recipients")
    @GET(value = "topup/frequentRecipients")
    @Headers(value = {"Cache-Control: no-cache"})
    Single<List<FrequentRecipient>> getFrequentRecipientsNoCache(@Query(value = "profileId") String profileId);
}
