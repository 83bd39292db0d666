/*
 * Builds a card list that shows a history: a translated header row, then a loading row, then pages
 * of history rows handed in by a presenter. The constructor fills injected fields and registers
 * the adapter with the injected builder, and setPresenter stores the presenter that refresh,
 * loadMore and bindToLifecycle call. refresh rebuilds the header-plus-loading list and then
 * notifies the presenter. addHistoryItems replaces every row after the header with the first page,
 * while appendHistoryItems drops the last row before adding the next page. canLoadMore and hasMore
 * are public flags that these methods write for other code to read.
 */
package com.meldalio.oneapp.service.components.juvohistorycard;

import android.content.Context;
import android.view.View;

import com.meldalio.oneapp.core.widgets.adapters.cardlist.BaseCardListAdapter;
import com.meldalio.oneapp.service.components.juvohistorycard.listitems.JuvoHistoryCardListItemView;
import com.meldalio.oneapp.service.components.juvohistorycard.listitems.JuvoHistoryProgressBarItemView;

import java.util.ArrayList;
import java.util.List;

import app.ui.AdapterItem;
import app.ui.BasePresenter3;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import app.ui.EmptyListItem;
import app.ui.CharSequenceItem;
import app.ui.FooterItem;
import app.ui.Injected;
import io.reactivex.Observable;
import app.ui.LifecycleStep;
import app.ui.LoadingItem;
import app.ui.ProfileInfoView;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.JuvoHistoryContract;

public class JuvoHistoryCardAdapter extends BaseCardListAdapter implements AdapterItem, JuvoHistoryContract.View, EmailEntryView {

    /**
     * Given at construction and returned unchanged by getHistoryId.
     */
    private final String historyId;
    /**
     * Set only through setPresenter, so setPresenter must run before refresh, loadMore or
     * bindToLifecycle, which all dereference it.
     */
    protected JuvoHistoryContract.Presenter presenter;
    /**
     * Starts true, is cleared after every page that addHistoryItems or appendHistoryItems shows,
     * and is set again only by enableLoadMore; this class writes it but never reads it.
     */
    public boolean canLoadMore = true;
    /**
     * Holds the negation of the hasNextPage argument from the latest add or append call, and is
     * false until the first page arrives.
     */
    public boolean hasMore;
    @Injected
    public ScreenFactory2 mServiceBuilder;

    /**
     * The cast throws ClassCastException if the presenter does not implement
     * JuvoHistoryContract.Presenter.
     */
    @Override
    public void setPresenter(BasePresenter3 presenter1) {
        this.presenter = (JuvoHistoryContract.Presenter) presenter1;
    }

    /**
     * Maps the three view types that isCustomViewType accepts to their views and leaves every
     * other type to BaseItemAdapter.
     */
    protected final class ItemViewFactory extends BaseItemAdapter {
        public ItemViewFactory(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context context, CardItem.CardBackground background, int viewType) {
            if (ResourceIds10.LayoutIds.juvo_history_card_list_item == viewType) {
                return new JuvoHistoryCardListItemView(context);
            }
            if (ResourceIds10.LayoutIds.juvo_history_progress_bar_item == viewType) {
                return new JuvoHistoryProgressBarItemView(context);
            }
            if (ResourceIds10.LayoutIds.profile_info_view == viewType) {
                return new ProfileInfoView(context);
            }
            return super.createView(context, background, viewType);
        }

        @Override
        public final void bindView(View view, CardItem item) {
            // The base binding runs even for a null item; only the steps after it are skipped.
            super.bindView(view, item);
            if (item == null) {
                return;
            }
            item.getViewType();
        }
    }

    /**
     * The component visit must come before the next line, because mServiceBuilder stays null until
     * injection fills it.
     */
    public JuvoHistoryCardAdapter(Context context1, String id) {
        super(context1);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).visit(this);
        ((ServiceBuilder) this.mServiceBuilder).register(this);
        this.historyId = id;
    }

    @Override
    public final void initFactory(Context context) {
        attachFactory(new ItemViewFactory(context));
    }

    @Override
    public final List<CardItem> createItems() {
        List<CardItem> list = new ArrayList();
        // The rows are of the view types the card's factory makes (isCustomViewType).
        this.headerItem = new CharSequenceItem(this.mLanguageService.getTranslationString(ResourceIds10.StringIds.juvo_history_title));
        // Giving the header this view type makes ItemViewFactory build a ProfileInfoView for it;
        // setFirst marks it as the top row.
        this.headerItem.setViewType(ResourceIds10.LayoutIds.profile_info_view);
        this.headerItem.setFirst(true);
        list.add(this.headerItem);
        // This row is on screen while the first page loads; addHistoryItems rebuilds the list from
        // the header alone, so the row is gone once a page arrives.
        LoadingItem loading = new LoadingItem(Integer.valueOf(ResourceIds10.Color2.juvo_history_loading));
        loading.setViewType(ResourceIds10.LayoutIds.juvo_history_progress_bar_item);
        list.add(loading);
        return list;
    }

    @Override
    public final CharSequence getEmptyMessage() {
        return this.mLanguageService.getTranslationString(ResourceIds10.StringIds.juvo_history_empty);
    }

    @Override
    public final CharSequence getErrorMessage() {
        return this.mLanguageService.getTranslationString(ResourceIds10.StringIds.juvo_history_error);
    }

    @Override
    public final void refresh() {
        List<CardItem> items = createItems();
        // The existing items list is refilled in place, and the adapter is notified before the
        // presenter hears of the refresh.
        this.items.clear();
        this.items.addAll(items);
        CardRecyclerAdapter.linkItems(items, null);
        this.mAdapter.notifyDataSetChanged();
        this.presenter.onRefreshed();
    }

    @Override
    public final CharSequence getRetryLabel() {
        return this.mLanguageService.getTranslationString(ResourceIds10.StringIds.juvo_history_retry);
    }

    @Override
    public final void addHistoryItems(List<CardItem> newItems, boolean hasNextPage) {
        this.hasMore = !hasNextPage;
        // Animation starts at the row after the header; with the header at index 0, rows animate
        // from index 1.
        int headerPosition = this.mAdapter.indexOf(this.headerItem);
        this.mAdapter.getAnimator().animateFrom(headerPosition + 1);
        // Every earlier row except the header is discarded: [header, loading] with new items a, b,
        // c becomes [header, a, b, c].
        List<CardItem> allItems = new ArrayList();
        allItems.add(this.headerItem);
        allItems.addAll(newItems);
        setItems(allItems);
        this.canLoadMore = false;
        this.mAdapter.notifyDataSetChanged();
    }

    @Override
    public final void appendHistoryItems(List<CardItem> newItems, boolean hasNextPage) {
        this.hasMore = !hasNextPage;
        // Expects at least one row and drops the last one, which is the placeholder that loadMore
        // adds when it ran first. Example: [header, a, b, placeholder] plus [d, e] gives [header,
        // a, b, d, e].
        this.items.remove(this.items.size() - 1);
        List<CardItem> allItems = new ArrayList(this.items);
        allItems.addAll(newItems);
        setItems(allItems);
        this.mAdapter.notifyDataSetChanged();
        this.canLoadMore = false;
    }

    @Override
    public final String getHistoryId() {
        return this.historyId;
    }

    @Override
    public final void enableLoadMore() {
        this.canLoadMore = true;
    }

    @Override
    public final void refreshAdapter() {
        this.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        this.presenter.bindToLifecycle(lifecycle);
    }

    @Override
    public final boolean isCustomViewType(int viewType) {
        // This must list the same view types as ItemViewFactory.createView, so adding a row type
        // means changing both.
        if (viewType == ResourceIds10.LayoutIds.juvo_history_card_list_item || viewType == ResourceIds10.LayoutIds.juvo_history_progress_bar_item || viewType == ResourceIds10.LayoutIds.profile_info_view) {
            return true;
        }
        return false;
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
    }

    /**
     * Adds a placeholder row at the end and then asks the presenter for the next page;
     * appendHistoryItems removes that last row when the page arrives.
     */
    public final void loadMore() {
        addItem(new EmptyListItem());
        this.presenter.loadNextPage();
    }

    @Override
    public Context getViewContext() {
        return this.context;
    }
}
