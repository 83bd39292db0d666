/*
 * Wraps the repository's billing accounts stream in a Callable, so a deferring caller such as
 * Observable.defer obtains it only when subscribed.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The billing account summaries with their notification options after the cached ones.
 */
final class BillingAccountsLoader implements Callable<ObservableSource<StreamData<BillingAccounts>>> {
    private final BillRepository repository;

    BillingAccountsLoader(BillRepository repository) {
        this.repository = repository;
    }

    @Override
    public ObservableSource<StreamData<BillingAccounts>> call() {
        // A new request goes to the repository on every call; this class holds no result.
        return repository.observeBillingAccounts();
    }
}
