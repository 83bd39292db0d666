/*
 * Loads a product's top-up history page by page and rebuilds the whole list from every item loaded
 * so far each time a page arrives. A month title goes before each run of items from the same
 * month, and a loader row ends the list while more pages exist. onCreate loads page 0; loadMore
 * asks for the next page only when the last answer said more exist and no load is running.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.TopupHistoryResponse;
import com.meldalio.oneapp.service.data.entities.service.TopupHistoryResponse.TopupHistoryItem;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the top-ups of the last PAST_MONTHS months page by page and shows them under a title per
 * month, newest first. A loader row closes the list while older pages follow.
 */
public final class TopupHistoryPresenter extends BasePresenter3<TopupHistoryContract.View, Object, Object>
        implements TopupHistoryContract.Presenter {

    static final int PAST_MONTHS = 6;

    protected final CallListUseCase useCase;
    protected final List<TopupHistoryItem> loaded = new ArrayList<>();
    protected int page = 0;
    protected boolean hasMore = false;
    protected boolean loading = false;

    public TopupHistoryPresenter(TopupHistoryContract.View view, CallListUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        load(0);
    }

    @Override
    public final void loadMore() {
        if (hasMore && !loading) {
            load(page + 1);
        }
    }

    private void load(int pageToLoad) {
        // Set before the request so that a loadMore during it is ignored; both the success and the
        // error path clear it, so a later loadMore can retry.
        loading = true;
        mCompositeDisposable.add(useCase.getTopupHistory(mView.getProductId(), pageToLoad, PAST_MONTHS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPageLoaded(pageToLoad, response), error -> {
                    loading = false;
                    mView.showError();
                }));
    }

    void onPageLoaded(int loadedPage, TopupHistoryResponse response) {
        loading = false;
        // The page is recorded only on success, so after a failed load the next loadMore asks for
        // that same page again.
        page = loadedPage;
        hasMore = response.hasMore();
        if (response.getTopupHistory() != null) {
            // Items pile up across pages; a page with a null list adds nothing but still updates
            // page and hasMore.
            loaded.addAll(response.getTopupHistory());
        }
        if (loaded.isEmpty()) {
            mView.showEmpty();
            return;
        }
        List<CardItem> items = new ArrayList<>();
        String month = null;
        for (TopupHistoryItem item : loaded) {
            DateTime date = item.getConfirmationDate();
            // The label is the month's text name, a space and the year.
            String itemMonth = date != null ? date.monthOfYear().getAsText() + " " + date.getYear() : "";
            // A title opens each month; top-ups without a date go under an empty title.
            if (!itemMonth.equals(month)) {
                month = itemMonth;
                CardItem<String> title = new CardItem<>(itemMonth, false);
                title.setViewType(ResourceIds10.LayoutIds.MONTHLY_HISTORY_TITLE_ITEM);
                items.add(title);
            }
            CardItem<TopupHistoryItem> row = new CardItem<>(item, false);
            row.setViewType(ResourceIds10.LayoutIds.TOPUP_HISTORY_CARD_ITEM);
            items.add(row);
        }
        if (hasMore) {
            // The loader row carries no data; it is added only while hasMore is true, so the last
            // page ends without it.
            CardItem<Void> loader = new CardItem<>(null, false);
            loader.setViewType(ResourceIds.LayoutIds.LOADER_ITEM);
            items.add(loader);
        }
        mView.showItems(items);
    }
}
