/*
 * On init this subscribes to the repository's stream for the fixed year, month and paid filter. It
 * reads the stream on the io scheduler and delivers it on the main thread. Each status the stream
 * emits becomes a presenter call: loading, the list of bills, or the error. Refresh drops that
 * subscription and starts a new one.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the bills of one month: the paid ones, and with paidOnly false the others of that month
 * too.
 */
public class MonthBillsInteractor extends BasePresenter2<BillsContract.BillsPresenter> implements BillsContract.BillsInteractor {

    protected final BillRepository repository;
    protected final int year;
    protected final int month;
    protected final boolean paidOnly;

    public MonthBillsInteractor(BillRepository repository, int year, int month, boolean paidOnly) {
        this.repository = repository;
        this.year = year;
        this.month = month;
        this.paidOnly = paidOnly;
    }

    @Override
    public void init() {
        super.init();
        // A failure of the stream itself goes to showError, as an ERROR status does in onBills.
        mCompositeDisposable.add(repository.getBillsOfMonth(year, month, paidOnly)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBills, mPresenter::showError));
    }

    @SuppressWarnings("unchecked")
    protected void onBills(StreamData data) {
        switch (data.getStatus()) {
            case LOADING:
                mPresenter.showLoading();
                break;
            case SUCCESS:
                mPresenter.showBills((List) data.getData());
                break;
            case ERROR:
                mPresenter.showError(data.getThrowable());
                break;
            // Any other status changes nothing on the screen.
            default:
                break;
        }
    }

    @Override
    public void refresh(boolean forceRefresh) {
        super.refresh(forceRefresh);
        // Clearing first disposes the old subscription, so two streams never feed the presenter at
        // once. The container stays usable for the add in init.
        mCompositeDisposable.clear();
        init();
    }
}
