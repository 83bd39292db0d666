package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the customer's unpaid bills summary (count and, for a balance-centric account, the aggregate
 * balance) as a stream: the menu decides from it whether billing is shown, the unpaid bills widget
 * shows it. The first subscriber (or {@link #track()}) starts the load; {@link #refresh()} loads it
 * anew; {@link #clear()} drops it, so that the next subscriber loads it again.
 */
@Singleton
public class BalanceDataManager implements BillingStateStore {

    private final BillingRepository repository;
    private final BehaviorSubject<StreamData<BalanceData>> balance = BehaviorSubject.create();
    private final AtomicBoolean requested = new AtomicBoolean();

    @Inject
    public BalanceDataManager(BillingRepository repository) {
        this.repository = repository;
    }

    /**
     * The summary: LOADING while a load runs, then its result or its error.
     */
    public Observable<StreamData<BalanceData>> getBalanceStream() {
        return balance.doOnSubscribe(d -> track());
    }

    /**
     * The same stream as {@link #getBalanceStream()}.
     */
    public Observable<StreamData<BalanceData>> balanceStream() {
        return getBalanceStream();
    }

    @Override
    public void track() {
        if (requested.compareAndSet(false, true)) {
            refresh();
        }
    }

    @Override
    public void clear() {
        requested.set(false);
    }

    /**
     * Loads the summary again, bypassing the HTTP cache.
     */
    public void refresh() {
        requested.set(true);
        balance.onNext(StreamData.loading());
        repository.apiInterface.getUnpaidBillsSummaryFresh()
                .subscribeOn(Schedulers.io())
                .subscribe(summary -> balance.onNext(StreamData.<BalanceData>just(summary)),
                        error -> balance.onNext(StreamData.<BalanceData>error(error)));
    }
}
