/*
 * Wraps one billing account's notification options request so that it can be made later. Each call
 * returns a fresh source from the repository.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOptions;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * Fetches one billing account's notification options; the states are keyed by the account id.
 */
final class NotificationOptionsCallable implements Callable<ObservableSource<StreamData<EbillNotificationOptions>>> {
    /**
     * The repository and the two account values are fixed at construction, so every call asks for
     * the same account.
     */
    private final BillRepository repository;
    private final String accountId;
    private final String accountName;

    NotificationOptionsCallable(BillRepository repository, String accountId, String accountName) {
        this.repository = repository;
        this.accountId = accountId;
        this.accountName = accountName;
    }

    @Override
    public ObservableSource<StreamData<EbillNotificationOptions>> call() {
        // The account name is passed along with the id.
        return repository.observeNotificationOptions(accountId, accountName);
    }
}
