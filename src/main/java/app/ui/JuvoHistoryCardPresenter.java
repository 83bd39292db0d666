/*
 * Assembles the history card's list and forwards history queries to the history adapter. onCreate
 * asks the factory for an optional status adapter and then the history adapter, and hands both, in
 * that order, to the host as one ListAdapter tied to the lifecycle observable. hasHistory,
 * isLoading and reload all read or drive cardAdapter, so they need onCreate to have run first.
 */
package app.ui;

import com.meldalio.oneapp.service.components.juvohistorycard.JuvoHistoryCardAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public final class JuvoHistoryCardPresenter extends BasePresenter3<JuvoHistoryCardContract.Presenter, JuvoHistoryCardContract.AdapterFactory, Object>
        implements JuvoHistoryCardContract.CardView {

    protected Translator languageService;
    protected JuvoHistoryCardAdapter cardAdapter;

    protected CompositeDisposable disposables;

    public JuvoHistoryCardPresenter(JuvoHistoryCardContract.Presenter view, JuvoHistoryCardContract.AdapterFactory adapterFactory, Translator languageService) {
        super(view, adapterFactory, null);
        this.languageService = languageService;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        List<AdapterItem> adapters = new ArrayList<>();
        // The status adapter is added first, and only when the host has a container with points;
        // otherwise the list holds just the history adapter.
        if (mView.getStatusContainer() != null && mView.getStatusContainer().getPoints() != null) {
            adapters.add(mRouter.createStatusAdapter(mView.getStatusContainer()));
        }
        cardAdapter = mRouter.createHistoryAdapter(mView.getStatusId());
        adapters.add(cardAdapter);
        mView.setAdapter(new ListAdapter(adapters, mLifecycleObservable));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // disposables may be null here; after disposing it is set to null, so a later onStop skips
        // it.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public final boolean hasHistory() {
        return cardAdapter.canLoadMore;
    }

    @Override
    public final boolean isLoading() {
        return cardAdapter.hasMore;
    }

    @Override
    public final void reload() {
        cardAdapter.loadMore();
    }
}
