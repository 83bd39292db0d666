/*
 * Hands out the repository's paid-bill stream for the one account fixed at construction; nothing
 * is asked of the repository until call runs, and each call asks it again.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.PaidBill;
import java.util.List;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The paid bills of one billing account after the cached ones.
 */
final class BillsRequest implements Callable<ObservableSource<StreamData<List<PaidBill>>>> {
    private final BillRepository repository;
    private final String accountId;

    BillsRequest(BillRepository repository, String accountId) {
        this.repository = repository;
        this.accountId = accountId;
    }

    @Override
    public ObservableSource<StreamData<List<PaidBill>>> call() {
        // The stored account id goes to the repository unchanged, so every call returns the stream
        // for the same account.
        return repository.observeAccountBills(accountId);
    }
}
