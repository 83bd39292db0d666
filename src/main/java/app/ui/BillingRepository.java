/*
 * Wraps the BillingApi Retrofit interface for part of the billing calls. The constructor passes
 * the environment, its base URL and BillingApi.class to the base class. Two methods choose between
 * per-customer and account-wide endpoints and between cached and no-cache variants. getBillDetails
 * maps each fetched DetailedBill through resolveDocumentUrls, so document links are rebuilt on the
 * environment's base URL.
 */
package app.ui;

import android.net.Uri;

import com.meldalio.oneapp.billing.data.entity.BillingMonth;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.billing.data.entity.bill.BillDocument;
import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.plugins.RxJavaPlugins;

public final class BillingRepository extends BaseApiService<BillingApi> {
    public BillingRepository(Environment environment, ConsentConfigProvider.ConsentConfig client) {
        super(environment, client, environment.getBaseUrl(), BillingApi.class);
    }

    public final Single<List<UnpaidBill>> getUnpaidBillsForAccount(String customerId, boolean noCache) {
        // Four outcomes: a null customerId picks the account-wide endpoint, a non-null one the
        // per-customer endpoint, and noCache picks the Fresh variant of either.
        if (customerId == null) {
            if (noCache) {
                return this.apiInterface.getUnpaidBillsFresh();
            }
            return this.apiInterface.getUnpaidBills();
        } else if (noCache) {
            return this.apiInterface.getUnpaidBillsByCustomerFresh(customerId);
        } else {
            return this.apiInterface.getUnpaidBillsByCustomer(customerId);
        }
    }

    /**
     * Uses the same null and noCache selection as getUnpaidBillsForAccount, always passing
     * monthCount through.
     */
    public final Single<List<BillingMonth>> getBillingMonthsForAccount(String customerId, int monthCount, boolean noCache) {
        if (customerId == null) {
            if (noCache) {
                return this.apiInterface.getBillingMonthsFresh(monthCount);
            }
            return this.apiInterface.getBillingMonths(monthCount);
        } else if (noCache) {
            return this.apiInterface.getBillingMonthsByCustomerFresh(customerId, monthCount);
        } else {
            return this.apiInterface.getBillingMonthsByCustomer(customerId, monthCount);
        }
    }

    /**
     * The response is mapped by DetailedBillMapper, which calls resolveDocumentUrls. When RxJavaPlugins.getOnSingleAssembly()
     * is set, the mapped stream is handed to it.
     */
    public final Single<DetailedBill> getBillDetails(String billId, boolean payForSomeoneElse) {
        Single detailedBill = this.apiInterface.getDetailedBill(billId, payForSomeoneElse);
        DetailedBillMapper mapper = new DetailedBillMapper(this);
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        SingleMap mapped = new SingleMap<>(detailedBill, mapper);
        Function hook = RxJavaPlugins.getOnSingleAssembly();
        if (hook != null) {
            return RxJavaPlugins.onAssembly(mapped);
        }
        return mapped;
    }

    // Rebuilds each document URL on the environment's base URL; a document whose URL can't be parsed loses it.
    final DetailedBill resolveDocumentUrls(DetailedBill detailedBill) throws Exception {
        // A null or empty document list returns the bill unchanged.
        if (detailedBill.getBillDocument() == null || detailedBill.getBillDocument().size() <= 0) {
            return detailedBill;
        }
        for (BillDocument billDocument : detailedBill.getBillDocument()) {
            try {
                Uri uri = Uri.parse(billDocument.getUrl());
                StringBuilder url = new StringBuilder();
                // The pattern assembles to [/]*$, stripping every trailing slash from the base URL
                // so the "/" appended next is the only separator.
                StringBuilder trailingSlashPattern = new StringBuilder("[");
                trailingSlashPattern.append("/");
                trailingSlashPattern.append("]*$");
                url.append(this.mEnvironment.getBaseUrl().replaceAll(trailingSlashPattern.toString(), ""));
                url.append("/");
                // A document with an empty path keeps its original URL untouched.
                if (uri.getPath().length() == 0) {
                    continue;
                } else {
                    // Leading non-word characters other than % are removed, so "/docs/a.pdf"
                    // becomes "docs/a.pdf" while a leading percent-encoded sequence survives. With
                    // base B/ and query x=1, the result is B/docs/a.pdf?x=1.
                    url.append(uri.getEncodedPath().replaceAll("^[" + "\\W&&[^%]" + "]*", ""));
                    if (uri.getEncodedQuery() != null) {
                        url.append("?");
                        url.append(uri.getEncodedQuery());
                    }
                    if (uri.getEncodedFragment() != null) {
                        url.append("#");
                        url.append(uri.getEncodedFragment());
                    }
                    billDocument.setUrl(url.toString());
                }
            } catch (Exception e) {
                // Any exception while parsing or rebuilding sets that document's URL to null and
                // moves on to the next document.
                billDocument.setUrl(null);
            }
        }
        return detailedBill;
    }
}
