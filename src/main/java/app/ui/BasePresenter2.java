package app.ui;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the interactors: holds the presenter the results go to and the subscriptions of the
 * running loads. {@link #init()} starts from no subscriptions; {@link #destroy()} ends them all.
 */
public abstract class BasePresenter2<P> implements BaseInteractor<P> {

    protected P mPresenter;

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter2() {
    }

    @Override
    public void attachPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Subclasses subscribe their streams after calling super.init(); the subscriptions of an earlier
     * init are ended first, so a second init does not deliver everything twice.
     */
    @Override
    public void init() {
        mCompositeDisposable.clear();
    }

    /** Subclasses ask their sources to load again; the running subscriptions stay. */
    @Override
    public void refresh() {
    }

    @Override
    public void refresh(boolean forceRefresh) {
        refresh();
    }

    @Override
    public void destroy() {
        mCompositeDisposable.clear();
    }

    /** Ends the running requests; the interactor can load again. */
    public void disposeAllSubscription() {
        mCompositeDisposable.clear();
    }
}
