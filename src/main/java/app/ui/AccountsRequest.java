package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount;
import java.util.List;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The billing accounts with their amounts after the cached ones. When the screen shows none yet
 * (empty) they are fetched again.
 */
final class AccountsRequest implements Callable<ObservableSource<StreamData<List<BillingAccountsAndAmount>>>> {
    private final BillRepository repository;
    private final boolean empty;

    AccountsRequest(BillRepository repository, boolean empty) {
        this.repository = repository;
        this.empty = empty;
    }

    @Override
    public ObservableSource<StreamData<List<BillingAccountsAndAmount>>> call() {
        return empty ? repository.reloadAccountsAndAmounts() : repository.observeAccountsAndAmounts(true);
    }
}
