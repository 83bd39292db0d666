/*
 * Presenter for a bills list that also exposes its loading state to other listeners. The
 * interactor starts when the presenter is created and reports through showLoading, showBills and
 * showError. Each of these updates the view, sets loadingState and then notifies the status bus.
 * The presenter registers on the bus when started or when its fragment is shown, and unregisters
 * on stop or hide.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.Bill;
import com.meldalio.oneapp.core.api.exception.RetrofitException;

import java.util.List;

public final class BillsListPresenter extends BasePresenter3<BillsContract.BillsView, BillsContract.BillsRouter, BillsContract.BillsInteractor> implements BillsContract.BillsPresenter, BillsHistoryContract {

    /**
     * Starts as LOADING and becomes DONE once bills or an error arrive, and getLoadingState
     * returns it.
     */
    protected LoadingState loadingState = LoadingState.LOADING;
    protected BillsStatusNotifier bus;

    public BillsListPresenter(BillsContract.BillsView view, BillsContract.BillsInteractor interactor, BillsContract.BillsRouter router, BillsStatusNotifier statusNotifier) {
        super(view, router, interactor);
        this.bus = statusNotifier;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInteractor.init();
    }

    @Override
    public final void onStart() {
        super.onStart();

        bus.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();

        bus.unregister(this);
    }

    @Override
    public final void onFragmentShown() {
        bus.register(this);
    }

    @Override
    public final void onFragmentHidden() {
        bus.unregister(this);
    }

    @Override
    public final void onBillClicked(Bill bill) {
        // A bill with a null billing account throws a NullPointerException here.
        mRouter.openBillDetails(bill.getId(), bill.getBillingAccount().getId(), bill.getBillingAccount().getName());
    }

    @Override
    public final void hideLoading() {
        mInteractor.refresh();
    }

    @Override
    public final void showLoading() {
        mView.showRetry();
        // loadingState changes before notifyStateChanged, so listeners that read getLoadingState
        // see the new value.
        loadingState = LoadingState.LOADING;
        bus.notifyStateChanged();
    }

    @Override
    public final void showBills(List<Bill> bills) {
        mView.renderBills(bills);
        loadingState = LoadingState.DONE;
        bus.notifyStateChanged();
    }

    @Override
    public final void showError(Throwable error) {
        mView.showEmptyState();
        Logger2.logError(error);
        // An error also counts as DONE, so listeners see loading finished even though no bills
        // were shown.
        loadingState = LoadingState.DONE;
        bus.notifyStateChanged();
    }

    @Override
    public final void onForceRefresh() {
        // Passes true, unlike the no-argument refresh used from hideLoading.
        mInteractor.refresh(true);
    }

    @Override
    public final LoadingState getLoadingState() {
        return loadingState;
    }

    @Override
    public final String getErrorMessage(final Throwable throwable) {
        if(throwable instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) throwable;
            if(retrofitException.errorResponse != null) {
                if(((retrofitException.errorResponse.getMessage() != null && !retrofitException.errorResponse.getMessage().isEmpty()) ? 0 : 1) == 0) {
                    return retrofitException.errorResponse.getMessage();
                }
                return "";
            }
        }
        return null;
    }
}
