package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The billing account summaries after the cached ones: loaded when none are held.
 */
final class BillingAccountsSource implements Callable<ObservableSource<StreamData<BillingAccounts>>> {
    private final BillRepository repository;

    BillingAccountsSource(BillRepository repository) {
        this.repository = repository;
    }

    @Override
    public ObservableSource<StreamData<BillingAccounts>> call() {
        return repository.observeAccounts();
    }
}
