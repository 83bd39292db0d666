package app.ui;

import com.meldalio.oneapp.service.data.entities.juvohistory.JuvoHistoryItem;

import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the pages of the loan (Juvo) history for its presenter: init loads the page the presenter
 * is at, refresh the page it moved on to, refresh(true) the same without the cache. A page goes to
 * onHistoryLoaded with whether a further one follows; a failed load ends with onLoadComplete.
 */
public final class JuvoHistoryInteractor extends BasePresenter2<JuvoHistoryContract.Presenter> implements JuvoHistoryContract.Interactor {

    protected final CallListUseCase useCase;

    public JuvoHistoryInteractor(CallListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void init() {
        super.init();
        load(false);
    }

    @Override
    public void refresh() {
        load(false);
    }

    @Override
    public void refresh(boolean forceRefresh) {
        load(forceRefresh);
    }

    private void load(boolean forceRefresh) {
        mPresenter.load();
        mCompositeDisposable.add(useCase.getJuvoHistory(mPresenter.getTitle(), mPresenter.getPage(), forceRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(history -> mPresenter.onHistoryLoaded(
                                history.getHistory() != null ? history.getHistory() : Collections.<JuvoHistoryItem>emptyList(),
                                history.hasMore()),
                        error -> mPresenter.onLoadComplete()));
    }
}
