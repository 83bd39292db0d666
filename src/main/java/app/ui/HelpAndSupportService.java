package app.ui;

import com.meldalio.oneapp.core.data.entity.ContextualHelpResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportCategoryResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportFormCategoryResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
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
}
