/*
 * Wraps the repository's stream of accounts with their amounts in a Callable, so it can be
 * deferred until subscription. The showAllBills choice is fixed when the object is built.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount;
import java.util.List;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The billing accounts with their amounts after the cached ones: loaded when none are held.
 */
final class BillingAccountsRequest implements Callable<ObservableSource<StreamData<List<BillingAccountsAndAmount>>>> {
    private final BillRepository repository;
    private final boolean showAllBills;

    BillingAccountsRequest(BillRepository repository, boolean showAllBills) {
        this.repository = repository;
        this.showAllBills = showAllBills;
    }

    @Override
    public ObservableSource<StreamData<List<BillingAccountsAndAmount>>> call() {
        // The flag captured in the constructor is passed on every call, so one instance always
        // asks for the same view of the bills.
        return repository.observeAccountsAndAmounts(showAllBills);
    }
}
