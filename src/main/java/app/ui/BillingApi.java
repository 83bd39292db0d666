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

import app.ui.mry;
import app.ui.mss;
import app.ui.omj;
import app.ui.omy;
import app.ui.one;
import app.ui.onh;
import app.ui.onl;
import app.ui.onp;
import app.ui.onq;

/**
 * Each "...Fresh" method has the same path, parameters and tags as its plain twin and differs only
 * by the "Cache-Control: no-cache" header. Paths are kept exactly as written, so trailing slashes
 * differ between calls.
 */
@RestApi
public interface BillingApi {
    /**
     * This path is shared with getBillingAccountsFresh. Its "bills" tag is the tag
     * updateEbillNotifications lists for invalidation.
     */
    @CacheTags(tags = "bills")
    @one(ˊ = "billingAccounts/")
    mss<List<BillingAccountsAndAmount>> getBillingAccounts(@onq(ˊ = "showAllBills") boolean showAllBills);

    /**
     * This path and header are the same as getBillingAccountSummary's; only the response type
     * differs.
     */
    @CacheTags(tags = "bills")
    @one(ˊ = "billingAccounts/balanceCentric/{profileID}")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<BillingAccountInfo> getBillingAccountInfo(@onl(ˊ = "profileID") String profileId);

    @CacheTags(tags = "bills")
    @one(ˊ = "v2/billingAccounts/summaries")
    mss<BillingAccounts> getBillingAccountSummaries(@onq(ˊ = "fetchAllWithNotificationOptions") boolean fetchAllWithNotificationOptions);

    /**
     * This path and header are the same as getBillingAccountInfo's, but the response is read as an
     * UnpaidBillsSummary.
     */
    @CacheTags(tags = "bills")
    @one(ˊ = "billingAccounts/balanceCentric/{profileID}")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<UnpaidBillsSummary> getBillingAccountSummary(@onl(ˊ = "profileID") String profileId);

    @CacheTags(tags = "bills")
    @one(ˊ = "billingAccounts/")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<List<BillingAccountsAndAmount>> getBillingAccountsFresh(@onq(ˊ = "showAllBills") boolean showAllBills);

    @CacheTags(tags = "bills")
    @one(ˊ = "billingMonths/")
    mss<List<BillingMonth>> getBillingMonths(@onq(ˊ = "monthCount") int monthCount);

    @CacheTags(tags = "bills")
    @one(ˊ = "billingMonths/{customerId}/")
    mss<List<BillingMonth>> getBillingMonthsByCustomer(@onl(ˊ = "customerId") String customerId, @onq(ˊ = "monthCount") int monthCount);

    @CacheTags(tags = "bills")
    @one(ˊ = "billingMonths/{customerId}/")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<List<BillingMonth>> getBillingMonthsByCustomerFresh(@onl(ˊ = "customerId") String customerId, @onq(ˊ = "monthCount") int monthCount);

    @CacheTags(tags = "bills")
    @one(ˊ = "billingMonths/")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<List<BillingMonth>> getBillingMonthsFresh(@onq(ˊ = "monthCount") int monthCount);

    /**
     * This is the only read without a CacheTags annotation, so updateEbillNotifications does not
     * list it.
     */
    @one(ˊ = "customerBills/balanceCentric/{billingAccountID}")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<BalanceAccountResponse> getBalanceAccount(@onl(ˊ = "billingAccountID") String billingAccountId, @onq(ˊ = "pastMonths") int pastMonths);

    @CacheTags(tags = "bills")
    @one(ˊ = "ebill/summary")
    mss<EbillSummary> getEbillSummary();

    @CacheTags(tags = "bills")
    @one(ˊ = "ebill/summary")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<EbillSummary> getEbillSummaryFresh();

    @CacheTags(tags = "bills")
    @one(ˊ = "billingAccounts/{billingAccountId}/ebill/notificationOptions")
    mss<EbillNotificationOptions> getEbillNotificationOptions(@onl(ˊ = "billingAccountId") String billingAccountId, @onq(ˊ = "billingAccountName") String billingAccountName);

    /**
     * This call carries a "bill_details" tag as well as "bills". BillingRepository.getBillDetails
     * rewrites the document URLs in its result.
     */
    @CacheTags(tags = {"bills", "bill_details"})
    @one(ˊ = "customerBills/{billId}/")
    mss<DetailedBill> getDetailedBill(@onl(ˊ = "billId") String billId, @onq(ˊ = "payForSomeoneElse") boolean payForSomeoneElse);

    /**
     * This is the only paged call. page and size are passed as query values with no range check.
     */
    @CacheTags(tags = "bills")
    @one(ˊ = "customerBills/itemizedBill/{billId}")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<ItemizedBillResponse> getItemizedBill(@onl(ˊ = "billId") String billId, @onq(ˊ = "page") int page, @onq(ˊ = "size") int size);

    @CacheTags(tags = "bills")
    @omj
    @one(ˊ = "customerBills/unpaid/summary/")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<UnpaidBillsSummary> getUnpaidBillsSummaryFresh();

    /**
     * year and month go into the path as plain ints, so a month of 3 gives "3", not "03".
     */
    @CacheTags(tags = "bills")
    @one(ˊ = "customerBills/{customerId}/paid/{year}/{month}/")
    mss<List<PaidBill>> getPaidBillsByCustomer(@onl(ˊ = "customerId") String customerId, @onl(ˊ = "year") int year, @onl(ˊ = "month") int month);

    @CacheTags(tags = "bills")
    @one(ˊ = "customerBills/processing")
    mss<List<Bill>> getProcessingBills();

    @CacheTags(tags = "bills")
    @one(ˊ = "customerBills/processing")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<List<Bill>> getProcessingBillsFresh();

    @CacheTags(tags = "bills")
    @omj
    @one(ˊ = "customerBills/unpaid/summary/")
    mss<UnpaidBillsSummary> getUnpaidBillsSummary();

    /**
     * This path has no trailing slash, while the per-customer paths below end in one.
     */
    @CacheTags(tags = "bills")
    @one(ˊ = "customerBills/unpaid")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<List<UnpaidBill>> getUnpaidBillsFresh();

    @CacheTags(tags = "bills")
    @one(ˊ = "customerBills/{customerId}/unpaid/")
    mss<List<UnpaidBill>> getUnpaidBillsByCustomer(@onl(ˊ = "customerId") String customerId);

    @CacheTags(tags = "bills")
    @one(ˊ = "customerBills/{customerId}/unpaid/")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<List<UnpaidBill>> getUnpaidBillsByCustomerFresh(@onl(ˊ = "customerId") String customerId);

    @CacheTags(tags = "bills")
    @one(ˊ = "customerBills/paid/{year}/{month}/")
    mss<List<PaidBill>> getPaidBills(@onl(ˊ = "year") int year, @onl(ˊ = "month") int month);

    @CacheTags(tags = "bills")
    @one(ˊ = "customerBills/paid")
    @onh(ˋ = "Cache-Control: no-cache")
    mss<List<PaidBill>> getPaidBillsByProduct(@onq(ˊ = "productId") String productId);

    @CacheTags(tags = "bills")
    @one(ˊ = "billingAccounts/{id}/")
    mss<List<PaidBill>> getPaidBillsByAccount(@onl(ˊ = "id") String id);

    @CacheTags(tags = "bills")
    @one(ˊ = "customerBills/unpaid")
    mss<List<UnpaidBill>> getUnpaidBills();

    /**
     * This is the only write call here. Its "bills" invalidation covers every method above tagged
     * "bills", including getDetailedBill.
     */
    @InvalidateCacheTags(tags = "bills")
    @onp(ˊ = "billingAccounts/{billingAccountId}/ebill/notifications")
    mry updateEbillNotifications(@onl(ˊ = "billingAccountId") String billingAccountId, @omy List<EbillNotificationOption> options);
}
