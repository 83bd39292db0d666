/*
 * Retrofit endpoint declarations for billing data and support tickets. Each call returns an RxJava
 * Single or Completable that issues its HTTP request when subscribed. Relative paths resolve
 * against the base URL of the Retrofit instance that builds this interface. Annotated parameters
 * fill path segments, query strings or request bodies.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.api.entities.NewSupportTicket;
import com.meldalio.oneapp.helpandsupport.data.entity.ActionTabUpdateRequest;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingAccounts;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingDateResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingItemResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.TicketCloseResponse;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Api
public interface TicketApi {

    @GET("v2/billingAccounts/summaries")
    Single<BillingAccounts> getBillingAccountSummaries(@Query("fetchAllWithNotificationOptions") boolean isBillingListNeeded, @Query("billingAccountsOnly") boolean billingAccountsOnly);

    @GET("customerBills/{billd}/billItems")
    Single<BillingItemResponse> getBillingItems(@Path("billd") String billId);

    @GET("billingAccounts/{id}")
    Single<List<BillingDateResponse>> getBillingDates(@Path("id") String id, @Query("pastMonths") int months);

    /**
     * Cache-Control: no-cache asks caches to revalidate with the server instead of serving a
     * stored listing.
     */
    @GET("tickets/list")
    @Headers("Cache-Control: no-cache")
    Single<SupportTicketResponse> getTickets(@Query("userRelatedPartyId") String userRelatedPartyId, @Query("page") String page);

    /**
     * Retrofit keeps the fixed enableOptimizedTroubleTicketFlow=true query and appends assetIds,
     * page and userRelatedPartyId after it.
     */
    @GET("tickets/list?enableOptimizedTroubleTicketFlow=true")
    Single<SupportTicketResponse> getTicketsForAssets(@Query("assetIds") String assetIds, @Query("page") String page, @Query("userRelatedPartyId") String userRelatedPartyId);

    /**
     * Response<Void> exposes only the status code and headers, since no body is read.
     */
    @POST("tickets/")
    Single<Response<Void>> createTicket(@Query("profileId") String profileId, @Body NewSupportTicket ticket);

    /**
     * Called from TicketDetailPresenter.init, where both boolean flags come from the view.
     */
    @GET("v2/tickets/{ticketId}")
    Single<SupportTicketDetail> getTicketDetail(@Path("ticketId") String ticketId, @Query("enableActionTab") boolean actionTabEnabled, @Query("enableOptimizedTroubleTicketFlow") boolean optimizedTroubleTicketFlow);

    @PUT("tickets/contactDetails/{ticketId}")
    Completable updateContactDetails(@Path("ticketId") String ticketId, @Body ActionTabUpdateRequest updateResponse);

    /**
     * TicketDetailPresenter sends a body whose status is CLOSED. The Completable signals only
     * success or failure.
     */
    @PUT("tickets/{ticketId}")
    Completable closeTicket(@Path("ticketId") String ticketId, @Body TicketCloseResponse response);
}
