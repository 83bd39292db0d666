package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.Bill;
import java.util.List;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The processing bills after the cached ones: loaded when none are held.
 */
final class BillsLoader implements Callable<ObservableSource<StreamData<List<Bill>>>> {
    private final BillRepository repository;

    BillsLoader(BillRepository repository) {
        this.repository = repository;
    }

    @Override
    public ObservableSource<StreamData<List<Bill>>> call() {
        return repository.observeBills();
    }
}
