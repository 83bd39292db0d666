/*
 * Drives the paged history screen: the interactor fetches pages, and onHistoryLoaded turns each
 * batch into JuvoHistoryListItems for the view. loadNextPage increments page and sets loadingMore
 * so the next batch is appended, while reload resets page and itemCounter for a full refresh.
 * Every change to state is followed by eventBus.notifyStateChanged, and the bus registration lasts
 * from onStart to onStop.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.juvohistory.JuvoHistoryItem;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class JuvoHistoryPresenter extends BasePresenter3<JuvoHistoryContract.View, Object, JuvoHistoryContract.Interactor>
        implements JuvoHistoryContract.Presenter, BillsHistoryContract {

    protected Translator languageService;

    protected DateFormatUtil dataService;

    protected BillsStatusNotifier eventBus;

    protected LoadingState state = LoadingState.LOADING;

    /**
     * True while a next page is requested, so the result is appended instead of replacing the
     * list, and load shows the refresh indicator.
     */
    protected boolean loadingMore = false;

    /**
     * Zero-based page index; page 0 is the only one that can show the empty state.
     */
    protected int page = 0;

    /**
     * Numbers entries across pages; reload resets it but loadNextPage does not, so if each page
     * holds 10 entries, the second page is numbered 11 to 20.
     */
    protected int itemCounter = 0;

    protected EventTracker analyticUtil;

    public JuvoHistoryPresenter(JuvoHistoryContract.View view, JuvoHistoryContract.Interactor interactor,
                         Translator languageService, DateFormatUtil dataService, BillsStatusNotifier eventBus,
                         EventTracker analyticUtil) {
        super(view, null, interactor);
        this.languageService = languageService;
        this.dataService = dataService;
        this.eventBus = eventBus;
        this.analyticUtil = analyticUtil;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInteractor.init();
    }

    @Override
    public final void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public final void load() {
        // A next-page load shows the refresh indicator; a first or full load shows the main
        // loading view.
        if (loadingMore) {
            mView.showRefreshing();
        } else {
            mView.showLoading();
        }
        state = LoadingState.LOADING;
        eventBus.notifyStateChanged();
    }

    @Override
    public final int getPage() {
        return page;
    }

    @Override
    public final void onLoadComplete() {
        mView.hideLoading();
        loadingMore = false;
        state = LoadingState.DONE;
        eventBus.notifyStateChanged();
    }

    @Override
    public final void loadNextPage() {
        loadingMore = true;
        // Incremented before the refresh, so getPage returns the new index from then on.
        page++;
        mInteractor.refresh();
        mView.showRefreshing();
    }

    @Override
    public final void reload() {
        page = 0;
        itemCounter = 0;
        mInteractor.refresh(true);
    }

    @Override
    public final LoadingState getLoadState() {
        return state;
    }

    @Override
    public final void onHistoryLoaded(List<JuvoHistoryItem> history, boolean canLoadMore) {
        // An empty first page shows the empty state; an empty later page takes the else branch and
        // passes an empty list along with canLoadMore.
        if (history.isEmpty() && page == 0) {
            mView.showEmpty();
        } else {
            List<CardItem> items = new ArrayList<>();
            for (JuvoHistoryItem item : history) {
                itemCounter++;
                DateTime ts = item.getDateTimeObject();
                String text = item.getDescription();
                String title = item.getSubject();
                JuvoHistoryItem.Type type = item.getType();
                items.add(new JuvoHistoryListItem(new JuvoHistoryListItem.Data(ts, text, title, type, itemCounter)));
            }

            if (loadingMore) {
                mView.appendHistoryItems(items, canLoadMore);
            } else {
                mView.addHistoryItems(items, canLoadMore);
            }
        }
        // Cleared in both branches, so a later load without loadNextPage replaces the list.
        loadingMore = false;
        state = LoadingState.DONE;
        eventBus.notifyStateChanged();
    }

    @Override
    public final String getTitle() {
        return mView.getHistoryId();
    }
}
