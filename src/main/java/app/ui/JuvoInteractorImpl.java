/*
 * Loads the Juvo method list for the presenter. init subscribes to the summary source keyed by the
 * presenter's header, loads on the IO scheduler, delivers on the Android main thread and hands
 * every emission to DataConsumer. refresh asks the payment service to load methods again for the
 * same header. The presenter must be attached before init, since the header and the stream
 * transformer both come from it.
 */
package app.ui;

import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;

public final class JuvoInteractorImpl extends BasePresenter2<JuvoContract.JuvoPresenter> implements JuvoContract.JuvoInteractor {
    protected PaymentSource paymentService;
    protected PaymentSummary juvoDataSource;

    public JuvoInteractorImpl(PaymentSource paymentService, PaymentSummary juvoDataSource) {
        this.paymentService = paymentService;
        this.juvoDataSource = juvoDataSource;
    }

    @Override
    public final void init() {
        super.init();
        Observable methods = this.juvoDataSource.loadSummary(this.mPresenter.getHeader()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), false, Observable.bufferSize());
        // No error handler is passed, so failures have to reach DataConsumer as ERROR StreamData
        // produced by the presenter's transformer.
        this.mCompositeDisposable.add(Observable.wrap(((ObservableTransformer) ObjectHelper.requireNonNull(this.mPresenter.getMethodsStream(), "composer is null")).apply(methods)).subscribe(new DataConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void refresh() {
        super.refresh();
        this.paymentService.loadMethods(this.mPresenter.getHeader());
    }
}
