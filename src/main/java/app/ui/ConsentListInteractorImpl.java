/*
 * Feeds the consent list presenter from the repository. Init subscribes to the repository's live
 * stream merged with a one-off load, and refresh asks the consent service to fetch again. Each
 * item passes through the presenter's transformer and then ConsentStreamObserver, which routes its
 * status back to the presenter.
 */
package app.ui;

import app.ui.ConsentListContract.ConsentListInteractor;
import app.ui.ConsentListContract.ConsentListPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class ConsentListInteractorImpl extends BasePresenter2<ConsentListPresenter> implements ConsentListInteractor {
    protected ConsentService consentRefresher;
    protected ConsentRepository consentModelStream;

    public ConsentListInteractorImpl(ConsentService consentService, ConsentRepository consentRepository) {
        this.consentRefresher = consentService;
        this.consentModelStream = consentRepository;
    }

    @Override
    public final void init() {
        super.init();
        // Work is subscribed on the IO scheduler and delivered on the main thread, so presenter
        // calls run on the UI thread. Errors reaching this subscriber go to RxJava's global error
        // handler.
        this.mCompositeDisposable.add(Observable.merge(this.consentModelStream.consentStream, Observable.fromCallable(new ConsentStreamLoader(this.consentModelStream)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mPresenter.consentStream())
                .subscribe(new ConsentStreamObserver(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void refresh() {
        this.consentRefresher.refresh();
    }
}
