/*
 * Wraps one e-bill summary read as a Callable: each call() asks the repository for a fresh summary
 * stream, using the noCache choice that was fixed when the callable was built.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.ebill.EbillSummary;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The e-bill summary after the cached one; with noCache it is fetched again.
 */
final class EbillSummaryCallable implements Callable<ObservableSource<StreamData<EbillSummary>>> {
    private final BillRepository repository;
    /**
     * Set once per instance, so a different caching choice needs a new callable.
     */
    private final boolean noCache;

    EbillSummaryCallable(BillRepository repository, boolean noCache) {
        this.repository = repository;
        this.noCache = noCache;
    }

    @Override
    public ObservableSource<StreamData<EbillSummary>> call() {
        // The stream is only made when call() runs, not when the callable is built.
        return repository.observeEbillSummary(noCache);
    }
}
