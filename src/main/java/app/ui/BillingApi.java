/*
 * Retrofit description of the billing endpoints, each returning an RxJava Single or Completable.
 * Every GET except getBalanceAccount is tagged "bills", and the single POST invalidates that tag.
 * Every method whose name ends in Fresh sends a Cache-Control: no-cache header, and several others
 * send it too. Fresh methods otherwise share path and parameters with the plain method of the same
 * name, so choosing between them only changes the header.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BalanceAccountResponse;
import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount;
import com.meldalio.oneapp.billing.data.entity.BillingMonth;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.billing.data.entity.bill.Bill;
import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.billing.data.entity.bill.ItemizedBillResponse;
import com.meldalio.oneapp.billing.data.entity.bill.PaidBill;
import com.meldalio.oneapp.billing.data.entity.bill.UnpaidBillsSummary;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOptions;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillSummary;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.SkipCallbackExecutor;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@RestApi
public interface BillingApi {
    /**
     * Same path and query as getBillingAccountsFresh; only the no-cache header differs.
     */
    @CacheTags(tags = "bills")
    @GET(value = "billingAccounts/")
    Single<List<BillingAccountsAndAmount>> getBillingAccounts(@Query(value = "showAllBills") boolean showAllBills);

    /**
     * Shares its path and header with getBillingAccountSummary, but decodes the body as
     * BillingAccountInfo instead of UnpaidBillsSummary.
     */
    @CacheTags(tags = "bills")
    @GET(value = "billingAccounts/balanceCentric/{profileID}")
    @Headers(value = "Cache-Control: no-cache")
    Single<BillingAccountInfo> getBillingAccountInfo(@Path(value = "profileID") String profileId);

    @CacheTags(tags = "bills")
    @GET(value = "v2/billingAccounts/summaries")
    Single<BillingAccounts> getBillingAccountSummaries(@Query(value = "fetchAllWithNotificationOptions") boolean fetchAllWithNotificationOptions);

    @CacheTags(tags = "bills")
    @GET(value = "billingAccounts/balanceCentric/{profileID}")
    @Headers(value = "Cache-Control: no-cache")
    Single<UnpaidBillsSummary> getBillingAccountSummary(@Path(value = "profileID") String profileId);

    @CacheTags(tags = "bills")
    @GET(value = "billingAccounts/")
    @Headers(value = "Cache-Control: no-cache")
    Single<List<BillingAccountsAndAmount>> getBillingAccountsFresh(@Query(value = "showAllBills") boolean showAllBills);

    /**
     * monthCount is sent as a query parameter; the ByCustomer variants add the customer id as a
     * path segment.
     */
    @CacheTags(tags = "bills")
    @GET(value = "billingMonths/")
    Single<List<BillingMonth>> getBillingMonths(@Query(value = "monthCount") int monthCount);

    @CacheTags(tags = "bills")
    @GET(value = "billingMonths/{customerId}/")
    Single<List<BillingMonth>> getBillingMonthsByCustomer(@Path(value = "customerId") String customerId, @Query(value = "monthCount") int monthCount);

    @CacheTags(tags = "bills")
    @GET(value = "billingMonths/{customerId}/")
    @Headers(value = "Cache-Control: no-cache")
    Single<List<BillingMonth>> getBillingMonthsByCustomerFresh(@Path(value = "customerId") String customerId, @Query(value = "monthCount") int monthCount);

    @CacheTags(tags = "bills")
    @GET(value = "billingMonths/")
    @Headers(value = "Cache-Control: no-cache")
    Single<List<BillingMonth>> getBillingMonthsFresh(@Query(value = "monthCount") int monthCount);

    /**
     * The only GET with no cache tag, and it always sends no-cache; pastMonths goes into the
     * query.
     */
    @GET(value = "customerBills/balanceCentric/{billingAccountID}")
    @Headers(value = "Cache-Control: no-cache")
    Single<BalanceAccountResponse> getBalanceAccount(@Path(value = "billingAccountID") String billingAccountId, @Query(value = "pastMonths") int pastMonths);

    @CacheTags(tags = "bills")
    @GET(value = "ebill/summary")
    Single<EbillSummary> getEbillSummary();

    @CacheTags(tags = "bills")
    @GET(value = "ebill/summary")
    @Headers(value = "Cache-Control: no-cache")
    Single<EbillSummary> getEbillSummaryFresh();

    @CacheTags(tags = "bills")
    @GET(value = "billingAccounts/{billingAccountId}/ebill/notificationOptions")
    Single<EbillNotificationOptions> getEbillNotificationOptions(@Path(value = "billingAccountId") String billingAccountId, @Query(value = "billingAccountName") String billingAccountName);

    /**
     * Tagged with bill_details as well as bills. payForSomeoneElse goes out as a query flag, and
     * BillingRepository.getBillDetails passes its argument here unchanged.
     */
    @CacheTags(tags = {"bills", "bill_details"})
    @GET(value = "customerBills/{billId}/")
    Single<DetailedBill> getDetailedBill(@Path(value = "billId") String billId, @Query(value = "payForSomeoneElse") boolean payForSomeoneElse);

    /**
     * Pages the itemized bill with page and size query parameters and always bypasses caches.
     */
    @CacheTags(tags = "bills")
    @GET(value = "customerBills/itemizedBill/{billId}")
    @Headers(value = "Cache-Control: no-cache")
    Single<ItemizedBillResponse> getItemizedBill(@Path(value = "billId") String billId, @Query(value = "page") int page, @Query(value = "size") int size);

    /**
     * Carries Retrofit's SkipCallbackExecutor, as does getUnpaidBillsSummary; the other methods do
     * not.
     */
    @CacheTags(tags = "bills")
    @SkipCallbackExecutor
    @GET(value = "customerBills/unpaid/summary/")
    @Headers(value = "Cache-Control: no-cache")
    Single<UnpaidBillsSummary> getUnpaidBillsSummaryFresh();

    /**
     * Year and month are written into the path as the given integers, with no padding applied
     * here.
     */
    @CacheTags(tags = "bills")
    @GET(value = "customerBills/{customerId}/paid/{year}/{month}/")
    Single<List<PaidBill>> getPaidBillsByCustomer(@Path(value = "customerId") String customerId, @Path(value = "year") int year, @Path(value = "month") int month);

    @CacheTags(tags = "bills")
    @GET(value = "customerBills/processing")
    Single<List<Bill>> getProcessingBills();

    @CacheTags(tags = "bills")
    @GET(value = "customerBills/processing")
    @Headers(value = "Cache-Control: no-cache")
    Single<List<Bill>> getProcessingBillsFresh();

    @CacheTags(tags = "bills")
    @SkipCallbackExecutor
    @GET(value = "customerBills/unpaid/summary/")
    Single<UnpaidBillsSummary> getUnpaidBillsSummary();

    @CacheTags(tags = "bills")
    @GET(value = "customerBills/unpaid")
    @Headers(value = "Cache-Control: no-cache")
    Single<List<UnpaidBill>> getUnpaidBillsFresh();

    @CacheTags(tags = "bills")
    @GET(value = "customerBills/{customerId}/unpaid/")
    Single<List<UnpaidBill>> getUnpaidBillsByCustomer(@Path(value = "customerId") String customerId);

    @CacheTags(tags = "bills")
    @GET(value = "customerBills/{customerId}/unpaid/")
    @Headers(value = "Cache-Control: no-cache")
    Single<List<UnpaidBill>> getUnpaidBillsByCustomerFresh(@Path(value = "customerId") String customerId);

    @CacheTags(tags = "bills")
    @GET(value = "customerBills/paid/{year}/{month}/")
    Single<List<PaidBill>> getPaidBills(@Path(value = "year") int year, @Path(value = "month") int month);

    /**
     * Filters paid bills by a productId query parameter rather than a path segment, and always
     * sends no-cache.
     */
    @CacheTags(tags = "bills")
    @GET(value = "customerBills/paid")
    @Headers(value = "Cache-Control: no-cache")
    Single<List<PaidBill>> getPaidBillsByProduct(@Query(value = "productId") String productId);

    /**
     * Reads billingAccounts/{id}/ and decodes the body as a list of PaidBill.
     */
    @CacheTags(tags = "bills")
    @GET(value = "billingAccounts/{id}/")
    Single<List<PaidBill>> getPaidBillsByAccount(@Path(value = "id") String id);

    @CacheTags(tags = "bills")
    @GET(value = "customerBills/unpaid")
    Single<List<UnpaidBill>> getUnpaidBills();

    /**
     * The only write here: it POSTs the options list as the body, returns only completion or
     * error, and is the only method marked InvalidateCacheTags.
     */
    @InvalidateCacheTags(tags = "bills")
    @POST(value = "billingAccounts/{billingAccountId}/ebill/notifications")
    Completable updateEbillNotifications(@Path(value = "billingAccountId") String billingAccountId, @Body List<EbillNotificationOption> options);
}
