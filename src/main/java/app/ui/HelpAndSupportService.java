package app.ui;

import com.meldalio.oneapp.core.data.entity.ContextualHelpResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportCategoryResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportFormCategoryResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Retrofit service for the help content: the help tree, the contextual help of the screens and
 * the categories of the support form.
 */
@Api
public interface HelpAndSupportService {

    @GET("helpAndSupport/categories")
    Single<HelpAndSupportCategoryResponse> getHelpCategories();

    @GET("helpAndSupport/contextualHelp")
    Single<ContextualHelpResponse> getContextualHelp();

    /**
     * With enableBillingComplaint the answer holds the billing category too.
     */
    @GET("tickets/categories")
    Single<SupportFormCategoryResponse> getCategories(@Query("key") String key, @Query("enableBillingComplaint") boolean enableBillingComplaint);

    /**
     * A page of the customer's tickets, as TicketApi loads them for the ticket list; the menu
     * reads the latest updates from the first page.
     */
    @GET("tickets/list")
    @Headers("Cache-Control: no-cache")
    Single<SupportTicketResponse> getTickets(@Query("userRelatedPartyId") String userRelatedPartyId, @Query("page") String page);
}
