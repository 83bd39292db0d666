package app.ui;

import android.content.Context;

import com.meldalio.oneapp.service.data.entities.juvohistory.JuvoHistoryItem;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * Contract of the paged loan (Juvo) history card: the card (JuvoHistoryCardAdapter), its presenter
 * (JuvoHistoryPresenter) and the interactor that loads the pages (JuvoHistoryInteractor).
 *
 * Paging: the second argument of addHistoryItems and appendHistoryItems is hasNextPage, true when
 * the backend has a further page (the presenter's canLoadMore). The card keeps its negation as the
 * "no further page" flag the scroll listener checks.
 */
public final class JuvoHistoryContract {

    public interface View {

        Context getViewContext();

        void setPresenter(BasePresenter3 presenter);

        /** The id of the service whose history the card shows. */
        String getHistoryId();

        /** The first page (or a reloaded one): it replaces every row below the header. */
        void addHistoryItems(List<CardItem> items, boolean hasNextPage);

        /** A further page: it takes the place of the loading row at the end. */
        void appendHistoryItems(List<CardItem> items, boolean hasNextPage);

        /** A page is loading: the card asks for no further page until one lands. */
        void enableLoadMore();

        /** Draws the rows again. */
        void refreshAdapter();

        CharSequence getEmptyMessage();

        CharSequence getErrorMessage();

        CharSequence getRetryLabel();

        /** Whether the card builds rows of the view type itself. */
        boolean isCustomViewType(int viewType);

        /** The first page, or a forced reload, is loading. */
        default void showLoading() {
            enableLoadMore();
        }

        /** A further page is loading: the loading row the card added at the end is drawn. */
        default void showRefreshing() {
            refreshAdapter();
        }

        /** A load ended without a page: the rows shown stay and are drawn again. */
        default void hideLoading() {
            refreshAdapter();
        }

        /** The history is empty: the empty message stands below the header, with nothing to page. */
        default void showEmpty() {
            addHistoryItems(Collections.<CardItem>singletonList(new CharSequenceItem(getEmptyMessage())), false);
        }
    }

    public interface Presenter extends BillsHistoryContract {

        void bindToLifecycle(Observable<LifecycleStep> lifecycle);

        /** A load starts. */
        void load();

        /** The page to load, 0 for the first. */
        int getPage();

        /** A load ended without a page (it failed). */
        void onLoadComplete();

        /** The card scrolled to its end and asks for the next page. */
        void loadNextPage();

        /** A page arrived; canLoadMore is true when a further page follows. */
        void onHistoryLoaded(List<JuvoHistoryItem> history, boolean canLoadMore);

        /** The id of the service whose history is loaded (the card's history id). */
        String getTitle();

        /** The card started over with its loading rows: the history loads again from the first page. */
        default void onRefreshed() {
            reload();
        }
    }

    public interface Interactor extends BaseInteractor<Presenter> {
    }
}
