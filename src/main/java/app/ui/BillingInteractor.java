package app.ui;

import com.meldalio.oneapp.billing.data.entity.BalanceAccountResponse;
import com.meldalio.oneapp.billing.data.entity.bill.ItemizedBillResponse;
import com.meldalio.oneapp.billing.data.entity.bill.PaidBill;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;

import java.io.File;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The actions of the billing data: loads and refreshes that push into BillRepository's streams,
 * plus the one-off requests (itemized bill, balance, e-bill options, downloads).
 */
public interface BillingInteractor {

    /**
     * Reloads the unpaid bills of one customer (a balance-centric profile's accounts).
     */
    void loadBills(String customerId);

    /**
     * Reloads the unpaid bills; a null customer means the signed-in one.
     */
    void loadBills(String customerId, boolean noCache);

    /**
     * Reloads the processing bills.
     */
    void refreshBills(boolean noCache);

    void refreshBillingAccounts();

    void refreshBillingAccounts(boolean noCache, boolean showAllBills);

    void refreshBillingMonths(String customerId, int monthCount, boolean noCache);

    /**
     * Reloads the e-bill summary and one account's notification options.
     */
    void refreshBillingData(String accountId, String subscriberId);

    /**
     * Reloads the billing account summaries.
     */
    void reload();

    /**
     * Chooses the account whose paid bills are shown.
     */
    void selectAccount(String accountId);

    /**
     * Chooses the account whose unpaid bills are shown; with reload the bills are fetched again.
     */
    void selectAccount(String accountId, boolean reload);

    /**
     * The paid bills of one product.
     */
    Observable<List<PaidBill>> getBills(String productId);

    Single<BalanceAccountResponse> getBalance(String billingAccountId, int pastMonths);

    /**
     * One page of a bill's items: the page (from 0) and the page size, as the itemised bill hands
     * them.
     */
    Observable<ItemizedBillResponse> getItemizedBill(String billId, int page, int pageSize);

    /**
     * The file of an itemised bill, by its URL on the backend.
     */
    Observable<File> downloadItemizedBill(String url);

    /**
     * The file of an itemised bill, with the one-time code and its nonce.
     */
    Observable<File> downloadItemizedBill(String url, String otp, String nonce);

    Completable saveNotificationOptions(String accountId, List<EbillNotificationOption> options);

    /**
     * Downloads a bill document (its URL on the backend) and hands it to the system's downloads;
     * gives the download's id there.
     */
    Observable<Long> downloadDocument(String url);
}
