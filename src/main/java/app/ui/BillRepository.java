package app.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;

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
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOptions;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillSummary;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import com.google.gson.Gson;
import com.meldalio.oneapp.core.api.exception.RetrofitException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import okhttp3.Response;

/**
 * The billing data of the signed-in customer, kept in memory. Each data set has a cached stream
 * (a field: it gives the last state, if any, and completes) and a live stream of later states
 * (given by the loaders that callers concat after the cache). Loads and refreshes (the
 * BillingInteractor side) push LOADING, then SUCCESS or ERROR into the live stream.
 */
public class BillRepository implements BillingInteractor {

    private final BillingRepository api;
    private final Context context;

    private final Cache<List<Bill>> bills = new Cache<>();
    private final Cache<BillingAccounts> accounts = new Cache<>();
    private final Cache<BillingAccounts> billingAccounts = new Cache<>();
    private final Cache<List<BillingAccountsAndAmount>> accountsAndAmounts = new Cache<>();
    private final Cache<List<PaidBill>> accountBills = new Cache<>();
    private final Cache<List<BillingMonth>> months = new Cache<>();
    private final Cache<List<UnpaidBill>> unpaidBills = new Cache<>();
    private final Cache<BillingAccountInfo> accountInfo = new Cache<>();
    private final Cache<EbillSummary> ebillSummary = new Cache<>();
    private final Cache<EbillNotificationOptions> notificationOptions = new Cache<>();

    /** The processing bills. */
    public final Observable<StreamData<List<Bill>>> billsStream = bills.cached();
    /** The billing account summaries. */
    public final Observable<StreamData<BillingAccounts>> accountsStream = accounts.cached();
    /** The billing account summaries with their notification options. */
    public final Observable<StreamData<BillingAccounts>> billingAccountsStream = billingAccounts.cached();
    /** The billing accounts with their amounts. */
    public final Observable<StreamData<List<BillingAccountsAndAmount>>> accountsCache = accountsAndAmounts.cached();
    /** The billing accounts with their amounts (as the bills list names them). */
    public final Observable<StreamData<List<BillingAccountsAndAmount>>> cachedAccounts = accountsCache;
    /** The paid bills of the selected account. */
    public final Observable<StreamData<List<PaidBill>>> cachedBills = accountBills.cached();
    public final Observable<StreamData<EbillSummary>> ebillSummaryStream = ebillSummary.cached();
    /** Keyed by billing account id. */
    public final Observable<StreamData<EbillNotificationOptions>> notificationOptionsStream = notificationOptions.cached();

    private String selectedAccountId;
    /** The customer whose unpaid bills are held (null for the signed-in one). */
    private String unpaidBillsCustomerId;
    /** The customer (null for the signed-in one) and the month count whose billing months are held. */
    private String monthsCustomerId;
    private int monthsCount;

    /** The bills loaded in full, by id. */
    private final Map<String, DetailedBill> detailedBills = new ConcurrentHashMap<>();

    public BillRepository(BillingRepository api, Context context) {
        this.api = api;
        this.context = context;
    }

    private BillingApi service() {
        return api.apiInterface;
    }

    // ---- live streams, each starting a load when nothing is held yet ----

    public Observable<StreamData<List<Bill>>> observeBills() {
        if (bills.isEmpty()) {
            refreshBills(false);
        }
        return bills.updates();
    }

    public Observable<StreamData<BillingAccounts>> observeAccounts() {
        if (accounts.isEmpty()) {
            reload();
            // the load's states from the one it is in: it may have answered before the subscription
            return accounts.all();
        }
        return accounts.updates();
    }

    public Observable<StreamData<BillingAccounts>> observeBillingAccounts() {
        if (billingAccounts.isEmpty()) {
            refreshBillingAccounts();
        }
        return billingAccounts.updates();
    }

    public Observable<StreamData<List<BillingAccountsAndAmount>>> observeAccountsAndAmounts(boolean showAllBills) {
        if (accountsAndAmounts.isEmpty()) {
            refreshBillingAccounts(false, showAllBills);
        }
        return accountsAndAmounts.updates();
    }

    /**
     * Fetches the billing accounts with their amounts again (all bills), then follows them.
     */
    public Observable<StreamData<List<BillingAccountsAndAmount>>> reloadAccountsAndAmounts() {
        Observable<StreamData<List<BillingAccountsAndAmount>>> updates = accountsAndAmounts.updates();
        refreshBillingAccounts(true, true);
        return updates;
    }

    /**
     * The paid bills of one account; a different account than the selected one is loaded first.
     */
    public Observable<StreamData<List<PaidBill>>> observeAccountBills(String accountId) {
        if (accountBills.isEmpty() || !accountId.equals(selectedAccountId)) {
            selectAccount(accountId);
        }
        return accountBills.updates();
    }

    public Observable<StreamData<EbillSummary>> observeEbillSummary(boolean noCache) {
        if (noCache || ebillSummary.isEmpty()) {
            ebillSummary.load(noCache ? service().getEbillSummaryFresh() : service().getEbillSummary());
        }
        return ebillSummary.updates();
    }

    public Observable<StreamData<EbillNotificationOptions>> observeNotificationOptions(String accountId, String accountName) {
        notificationOptions.load(accountId, service().getEbillNotificationOptions(accountId, accountName));
        return notificationOptions.updates();
    }

    // ---- reads ----

    /**
     * The unpaid bills of one customer (null for the signed-in one): its cached state, then later
     * loads; another customer's than those held is loaded first.
     */
    public Observable<StreamData<List<UnpaidBill>>> getUnpaidBills(String customerId) {
        if (unpaidBills.isEmpty() || !Objects.equals(customerId, unpaidBillsCustomerId)) {
            loadBills(customerId, false);
        }
        return unpaidBills.all();
    }

    /**
     * The signed-in customer's unpaid bills; the key is the customer (null for the signed-in
     * one).
     */
    public Observable<StreamData<List<UnpaidBill>>> getBills(Object customerId) {
        return getUnpaidBills((String) customerId);
    }

    /**
     * A balance-centric profile's billing accounts with what is due on each.
     */
    public Observable<StreamData<BillingAccountInfo>> forAccount(String profileId) {
        if (accountInfo.isEmpty()) {
            loadBills(profileId);
        }
        return accountInfo.all();
    }

    public Observable<StreamData<List<BillingMonth>>> getBillingMonths(String customerId, int monthCount) {
        if (months.isEmpty() || !Objects.equals(customerId, monthsCustomerId) || monthCount != monthsCount) {
            refreshBillingMonths(customerId, monthCount, false);
        }
        return months.all();
    }

    /**
     * One bill, as LOADING then SUCCESS or ERROR; the bill loaded is kept by its id (and by what it
     * was searched by, for someone else's bill).
     */
    public Observable<StreamData<DetailedBill>> getDetailedBill(String billId, boolean payForSomeoneElse) {
        return api.getBillDetails(billId, payForSomeoneElse).doOnSuccess(bill -> {
                    detailedBills.put(billId, bill);
                    if (bill.getId() != null) {
                        detailedBills.put(bill.getId(), bill);
                    }
                }).toObservable()
                .map(StreamData::just)
                .onErrorReturn(StreamData::error)
                .startWith(StreamData.<DetailedBill>loading());
    }

    /**
     * The bills of one month (month 1-12), as LOADING then SUCCESS or ERROR: the paid ones, and
     * unless paidOnly the unpaid ones of that month after them.
     */
    public Observable<StreamData<List<Bill>>> getBillsOfMonth(int year, int month, boolean paidOnly) {
        Single<List<Bill>> paid = service().getPaidBills(year, month).map(bills -> new ArrayList<Bill>(bills));
        Single<List<Bill>> bills = paidOnly ? paid : paid.zipWith(service().getUnpaidBills(), (paidBills, unpaid) -> {
            String prefix = String.format(Locale.ROOT, "%04d-%02d", year, month);
            for (UnpaidBill bill : unpaid) {
                if (bill.getBillDate() != null && bill.getBillDate().startsWith(prefix)) {
                    paidBills.add(bill);
                }
            }
            return paidBills;
        });
        return bills.toObservable()
                .map(StreamData::just)
                .onErrorReturn(StreamData::error)
                .startWith(StreamData.<List<Bill>>loading());
    }

    /**
     * The bill last loaded in full with this id; null when none was.
     */
    public DetailedBill getLoadedBill(String billId) {
        return billId != null ? detailedBills.get(billId) : null;
    }

    // ---- BillingInteractor ----

    @Override
    public void loadBills(String customerId) {
        accountInfo.load(service().getBillingAccountInfo(customerId));
    }

    @Override
    public void loadBills(String customerId, boolean noCache) {
        unpaidBillsCustomerId = customerId;
        unpaidBills.load(api.getUnpaidBillsForAccount(customerId, noCache));
    }

    @Override
    public void refreshBills(boolean noCache) {
        bills.load(noCache ? service().getProcessingBillsFresh() : service().getProcessingBills());
    }

    @Override
    public void refreshBillingAccounts() {
        billingAccounts.load(service().getBillingAccountSummaries(true));
    }

    @Override
    public void refreshBillingAccounts(boolean noCache, boolean showAllBills) {
        accountsAndAmounts.load(noCache ? service().getBillingAccountsFresh(showAllBills) : service().getBillingAccounts(showAllBills));
    }

    @Override
    public void refreshBillingMonths(String customerId, int monthCount, boolean noCache) {
        monthsCustomerId = customerId;
        monthsCount = monthCount;
        months.load(api.getBillingMonthsForAccount(customerId, monthCount, noCache));
    }

    @Override
    public void refreshBillingData(String accountId, String subscriberId) {
        ebillSummary.load(service().getEbillSummaryFresh());
        notificationOptions.load(accountId, service().getEbillNotificationOptions(accountId, subscriberId));
    }

    /**
     * The billing account summaries with their e-bill notification options.
     */
    @Override
    public void reload() {
        accounts.load(service().getBillingAccountSummaries(true));
    }

    @Override
    public void selectAccount(String accountId) {
        selectedAccountId = accountId;
        accountBills.load(service().getPaidBillsByAccount(accountId));
    }

    @Override
    public void selectAccount(String accountId, boolean reload) {
        if (reload || unpaidBills.isEmpty() || !Objects.equals(accountId, unpaidBillsCustomerId)) {
            loadBills(accountId, reload);
        }
    }

    @Override
    public Observable<List<PaidBill>> getBills(String productId) {
        return service().getPaidBillsByProduct(productId).toObservable();
    }

    /**
     * The balance and past bills of a balance-centric billing account.
     */
    @Override
    public Single<BalanceAccountResponse> getBalance(String accountName, int accountIndex) {
        return service().getBalanceAccount(accountName, accountIndex);
    }

    /**
     * One page of a bill's items, page and page size as the itemised bill hands them (its page
     * first); page numbers start at 0.
     */
    @Override
    public Observable<ItemizedBillResponse> getItemizedBill(String billId, int page, int pageSize) {
        return service().getItemizedBill(billId, page, pageSize).toObservable();
    }

    /**
     * The file of an itemised bill (its URL on the backend, as the itemised bill builds it).
     */
    @Override
    public Observable<File> downloadItemizedBill(String url) {
        return download(path(url), fileName(url));
    }

    /**
     * The file of an itemised bill, with the one-time code (and its nonce) the customer confirmed.
     */
    @Override
    public Observable<File> downloadItemizedBill(String url, String otp, String nonce) {
        String path = path(url);
        return download(path + (path.contains("?") ? "&" : "?") + "otp=" + otp + "&nonce=" + nonce, fileName(url));
    }

    /** The path of a URL on the backend's address. */
    private String path(String url) {
        String base = api.mEnvironment.getBaseUrl().replaceAll("[/]*$", "") + "/";
        return url.startsWith(base) ? url.substring(base.length()) : url.replaceFirst("^/+", "");
    }

    /** The file's name: the last part of its path, with the format asked for as its extension. */
    private static String fileName(String url) {
        String name = url.replaceAll("[?#].*$", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        java.util.regex.Matcher format = java.util.regex.Pattern.compile("[?&]format=([a-z]+)").matcher(url);
        return format.find() ? name + "." + format.group(1) : name;
    }

    /**
     * Saves the options, then drops the held e-bill state so the next read fetches it again, and
     * loads the accounts with their options again.
     */
    @Override
    public Completable saveNotificationOptions(String accountId, List<EbillNotificationOption> options) {
        return service().updateEbillNotifications(accountId, options)
                .doOnComplete(() -> {
                    ebillSummary.clear();
                    // the accounts listed with their options show the saved ones
                    refreshBillingAccounts();
                    reload();
                });
    }

    /**
     * The document is fetched through the app's authorised client (it needs the customer's
     * session) and then given to the system's downloads as a completed download.
     */
    @Override
    public Observable<Long> downloadDocument(String url) {
        // the document URLs are already on the backend's address (BillingRepository.resolveDocumentUrls)
        String path = path(url);
        String fileName = fileName(url);
        return download(path, fileName).map(file -> {
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            return manager.addCompletedDownload(fileName, fileName, true, "application/pdf", file.getAbsolutePath(), file.length(), true);
        });
    }

    /**
     * Fetches a file of the backend through the app's authorised client into the app's download
     * folder.
     */
    private Observable<File> download(String path, String fileName) {
        return Observable.fromCallable(() -> {
            String url = api.mEnvironment.getBaseUrl().replaceAll("[/]*$", "") + "/" + path;
            Request request = new Request.Builder().url(url).build();
            try (Response response = api.getOkHttpClient(true, false, true, true, true).newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    // the backend's answer, as a Retrofit call would have failed with it
                    throw RetrofitException.from(new HttpException(retrofit2.Response.error(
                            ResponseBody.create(MediaType.parse("application/json"), response.body() != null ? response.body().bytes() : new byte[0]), response)),
                            new Gson());
                }
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                return file;
            }
        });
    }

    /**
     * Forgets the signed-out customer's billing data: the next customer's is loaded anew.
     */
    public void clear() {
        for (Cache<?> cache : new Cache<?>[]{bills, accounts, billingAccounts, accountsAndAmounts, accountBills, months, unpaidBills, accountInfo, ebillSummary, notificationOptions}) {
            cache.clear();
        }
        detailedBills.clear();
    }

    /**
     * The last state of one data set and the states that follow it.
     */
    static final class Cache<T> {
        private volatile BehaviorSubject<StreamData<T>> subject = BehaviorSubject.create();

        boolean isEmpty() {
            return !subject.hasValue() || subject.getValue().getStatus() == StreamData.Status.ERROR;
        }

        /** Drops the state: the next read loads it again, and a load still running answers into the dropped one. */
        void clear() {
            subject = BehaviorSubject.create();
        }

        /** The last state, if any, then completes. */
        Observable<StreamData<T>> cached() {
            return Observable.defer(() -> subject.hasValue() ? Observable.just(subject.getValue()) : Observable.<StreamData<T>>empty());
        }

        /** The states after the current one. */
        Observable<StreamData<T>> updates() {
            return subject.hasValue() ? subject.skip(1) : subject.hide();
        }

        /** The current state, if any, and every later one. */
        Observable<StreamData<T>> all() {
            return subject.hide();
        }

        void load(Single<T> source) {
            load(null, source);
        }

        @SuppressWarnings("CheckResult")
        void load(String key, Single<T> source) {
            BehaviorSubject<StreamData<T>> subject = this.subject;
            subject.onNext(StreamData.<T>loading());
            source.subscribeOn(Schedulers.io()).subscribe(data -> subject.onNext(key == null ? StreamData.just(data) : StreamData.just(key, data)),
                    throwable -> subject.onNext(key == null ? StreamData.<T>error(throwable) : StreamData.<T>error(key, throwable)));
        }
    }
}
