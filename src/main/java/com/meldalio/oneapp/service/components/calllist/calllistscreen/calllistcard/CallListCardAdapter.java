/*
 * Manages a card list of call rows in a RecyclerView. At construction it stores its title,
 * category, filters, callbacks and the shared ListAdapter, is injected through the component
 * graph, and registers itself with the service builder. buildItems seeds the list with a filter
 * item, a blank item and a trailing loader. setItems later swaps the loader for loaded rows,
 * appendItems replaces the whole set, and showFilterPanel strips blank and separator rows. The
 * presenter, set after construction, receives lifecycle, search and filter events; CardItemFactory
 * builds the five list-specific row views, and ListCallback reports filter changes and clears back
 * to the owner.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.adapters.cardlist.BaseCardListAdapter;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.CallListItemView;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.DateHeaderItemView;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.LoaderItemView;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.MonthFilterItemView;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.ProgressBarItemView;

import java.util.ArrayList;
import java.util.List;

import app.ui.AdapterItem;
import app.ui.AssetCategory;
import app.ui.BillSeparatorActionListener;
import app.ui.BillSeparatorStartAction;
import app.ui.BlankListItem;
import app.ui.BaseItemAdapter;
import app.ui.CallListFilterContract;
import androidx.fragment.app.FragmentManager;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.EmailEntryView;
import app.ui.EmptyStateItem;
import io.reactivex.Observable;
import app.ui.Injected;
import app.ui.ListAdapter;
import app.ui.LifecycleStep;
import app.ui.LoaderItem;
import app.ui.Logger2;
import app.ui.CallListFilters;
import app.ui.PasscodeScreenView;
import app.ui.ResourceIds;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ComponentProvider;
import app.ui.ToggleCardItem;

public class CallListCardAdapter extends BaseCardListAdapter implements AdapterItem, CallListFilterContract.CallListFilterScreen, EmailEntryView {

    /**
     * Month, sort and category groups, in constructor order; they are used only when building the
     * month filter row view.
     */
    private final CallListFilters.FilterGroup firstFilter;
    private final CallListFilters.FilterGroup secondFilter;
    private final CallListFilters.FilterGroup thirdFilter;

    private final String title;
    private final AssetCategory source;
    private final String subtitle;
    /**
     * Kept so that setPresenter can bind the presenter to it; the constructor itself binds
     * nothing.
     */
    private final Observable<LifecycleStep> lifecycle;
    private final ListCallback listener;
    private final BillSeparatorActionListener dataSource;
    /**
     * Only null-checked in buildItems and returned by getAdapters, where null becomes an empty
     * list.
     */
    private final List<?> initialItems;
    private final FragmentManager callback;
    /**
     * Null until setPresenter runs; every method that calls through it, except buildItems, needs
     * it set first.
     */
    protected CallListFilterContract.CallListFilterView presenter;

    private final boolean showHeader;
    private final boolean compact;
    /**
     * Set by addFilter and cleared by hideFilterPanel; while it is set, refreshIfIdle does
     * nothing.
     */
    private boolean filterPending;

    /**
     * Set to the inverse of withAction by setItems and appendItems.
     */
    public boolean hasMore = true;
    /**
     * Set to true by resetFilters, and to false after each redraw in showFilterPanel,
     * showLoadMoreError, appendItems and setItems.
     */
    public boolean needsRedraw = true;

    @Injected public ScreenFactory2 mServiceBuilder;

    /**
     * The presenter is assigned before bindToLifecycle runs because that method calls through it;
     * binding uses the lifecycle stored at construction.
     */
    @Override
    public void setPresenter(PasscodeScreenView presenter) {
        this.presenter = (CallListFilterContract.CallListFilterView) presenter;
        bindToLifecycle(lifecycle);
    }

    /**
     * Nothing here assigns mServiceBuilder, so the component visit must fill it before bindAdapter
     * casts and calls it; mAdapter, set from the adapter argument, carries every notify call in
     * this class.
     */
    public CallListCardAdapter(Context context, String title, AssetCategory source, String subtitle,
                               Observable<LifecycleStep> lifecycle, ListCallback listener, BillSeparatorActionListener dataSource,
                               List<?> initialItems, FragmentManager callback, ListAdapter adapter,
                               CallListFilters.FilterGroup month, CallListFilters.FilterGroup sort,
                               CallListFilters.FilterGroup category, boolean showHeader, boolean compact) {
        super(context);
        this.title = title;
        this.source = source;
        this.subtitle = subtitle;
        this.lifecycle = lifecycle;
        this.listener = listener;
        this.dataSource = dataSource;
        this.initialItems = initialItems;
        this.callback = callback;
        this.mAdapter = adapter;
        this.firstFilter = month;
        this.secondFilter = sort;
        this.thirdFilter = category;
        this.showHeader = showHeader;
        this.compact = compact;

        ((ServiceComponentVisitor)ComponentProvider.getComponent()).visit(this);
        ((ServiceBuilder)mServiceBuilder).bindAdapter(this);
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        presenter.bindToLifecycle(lifecycle);
    }

    @Override
    public Context getViewContext() {
        return this.mContext;
    }

    @Override
    public final void registerViewFactory(Context context) {
        attachFactory(new CardItemFactory(context));
    }

    @Override
    public final BillSeparatorActionListener getCardListener() {
        return dataSource;
    }

    /**
     * Returns three items (the filter toggle, a blank spacer and a loader) and replaces mItems
     * with the same three. The toggle defaults to a new item titled with the translated all
     * string, and is swapped for the presenter's filter state only when both initialItems and the
     * presenter are non-null. setItems relies on the loader being last.
     */
    @Override
    public final List<CardItem> buildItems() {
        final List<CardItem> cardItems = new ArrayList<>();
        mFilterItem = new ToggleCardItem<>(mLanguageService.getTranslationString(ResourceIds.StringIds.allTitle));
        if (initialItems != null && presenter != null) {
            mFilterItem = presenter.getFilterState();
        }
        cardItems.add(mFilterItem);
        cardItems.add(new BlankListItem());
        cardItems.add(new LoaderItem());

        mItems.clear();
        mItems.addAll(cardItems);
        return cardItems;
    }

    @Override
    public final boolean isFilterVisible() {
        return compact;
    }

    /**
     * Only when a ListCallback was given does it report the reason and strip blank and separator
     * rows; without a callback, only the pending flag changes.
     */
    @Override
    public final void addFilter(EmptyStateItem.EmptyReason reason) {
        filterPending = true;

        if (listener != null) {
            listener.onFilterChanged(reason);
            showFilterPanel();
        }
    }

    /**
     * Asks the presenter to hide its loading state unless addFilter has left a filter pending.
     */
    public final void refreshIfIdle() {
        if (filterPending) {
            return;
        }

        presenter.hideLoading();
    }

    @Override
    public final CharSequence getEmptyTitle() {
        return mLanguageService.getTranslationString(ResourceIds.StringIds.emptyTitle);
    }

    @Override
    public final CharSequence getEmptyMessage() {
        return mLanguageService.getTranslationString(ResourceIds.StringIds.emptyMessage);
    }

    /**
     * Walks backwards so that removing an entry does not shift the indices still to be visited;
     * the whole list is then redrawn.
     */
    @Override
    public final void showFilterPanel() {
        for (int i = mItems.size() - 1; i >= 0; i--) {
            if (mItems.get(i) instanceof BlankListItem
                    || mItems.get(i) instanceof BillSeparatorStartAction) {
                mItems.remove(mItems.get(i));
            }
        }
        needsRedraw = false;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the pending flag and lets the callback clear its own items. It then rebuilds the
     * three seed items exactly as refreshItems does and asks the presenter for its empty state.
     */
    @Override
    public final void hideFilterPanel() {
        filterPending = false;

        if (listener != null) {
            listener.onItemsCleared();
        }

        final List<CardItem> items = buildItems();
        mItems.clear();
        mItems.addAll(items);
        CardRecyclerAdapter.linkItems(items, null);
        mAdapter.notifyDataSetChanged();
        presenter.showEmptyState();
    }

    /**
     * Matches the five layout ids that CardItemFactory.createItemView builds itself before it
     * falls back to the base factory.
     */
    @Override
    public final boolean isSpecialViewType(int viewType) {
        return (viewType == ResourceIds.LayoutIds.callListItem)
                || viewType == ResourceIds.LayoutIds.progressBarItem
                || viewType == ResourceIds.LayoutIds.dateHeaderItem
                || viewType == ResourceIds.LayoutIds.monthFilterItem
                || viewType == ResourceIds.LayoutIds.loaderItem;
    }

    /**
     * Unlike hideFilterPanel, this leaves filterPending and the callback untouched.
     */
    @Override
    public final void refreshItems() {
        final List<CardItem> items = buildItems();
        mItems.clear();
        mItems.addAll(items);
        CardRecyclerAdapter.linkItems(items, null);
        mAdapter.notifyDataSetChanged();
        presenter.showEmptyState();
    }

    @Override
    public final void resetFilters() {
        this.needsRedraw = true;
    }

    @Override
    public final void clearItems() {
        // Redraws without changing mItems.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The rows already shown stay; the list is drawn again (the presenter's snackbar tells of the
     * failure).
     */
    @Override
    public final void showLoadMoreError() {
        needsRedraw = false;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public final void appendItems(List<CardItem> items, boolean withAction) {
        hasMore = !withAction;
        // The copy keeps later changes to the caller's list from reaching replaceItems; the whole
        // list is then redrawn.
        replaceItems(new ArrayList<CardItem>(items));
        needsRedraw = false;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the trailing loader item with the given items.
     *
     * @param cardItems  Card Items
     * @param withAction whether more items can follow
     */
    @Override
    public final void setItems(final List<CardItem> cardItems, final boolean withAction) {
        // The last item of the batch is marked as the end of the list only when the batch is
        // non-empty and withAction is false.
        if (!cardItems.isEmpty() && !withAction) {
            cardItems.get(cardItems.size() - 1).setLast(true);
        }
        hasMore = !withAction;

        // mItems must be non-empty, and normally ends in the loader from buildItems; otherwise
        // get(-1) throws. The loader's adapter position is read before it is removed. For example,
        // a loader at position 2 and four new rows give a removal at 2, then an insertion at
        // positions 2 to 5.
        final int indexToInsert = mAdapter.indexOf(mItems.get(mItems.size() - 1));

        // Remove the trailing loader item
        mItems.remove(mItems.size() - 1);

        addItems(cardItems, true);
        needsRedraw = false;
        // Range notifications, rather than notifyDataSetChanged, let the item animator play the
        // remove and insert animations.
        mAdapter.notifyItemRemoved(indexToInsert);
        mAdapter.notifyItemRangeInserted(indexToInsert, cardItems.size());
    }

    /**
     * This and the next two getters return title, source and subtitle exactly as given to the
     * constructor.
     */
    @Override
    public final String getSearchQuery() {
        return title;
    }

    @Override
    public final AssetCategory getCategory() {
        return source;
    }

    @Override
    public final String getProductId() {
        return subtitle;
    }

    @Override
    public final void onSearchSubmitted(final String query) {
        // Search and filter-clear events pass straight to the presenter, which must already be
        // set.
        presenter.onSearchSubmitted(query);
    }

    @Override
    public final void onSearchTextChanged(final String query) {
        presenter.onSearchTextChanged(query);
    }

    @Override
    public final List<?> getAdapters() {
        return initialItems == null ? new ArrayList<>() : initialItems;
    }

    @Override
    public final void onFilterCleared() {
        presenter.onFilterCleared();
    }

    @Override
    public final void setSelectable(boolean selectable) {

    }

    @Override
    public final CharSequence getFooter() {
        return null;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Stop running animations of recycled views
        if (holder.itemView instanceof ProgressBarItemView) {
            ((ProgressBarItemView) holder.itemView).mShimmer.stopShimmer();
        } else if (holder.itemView instanceof LoaderItemView) {
            // The loader row's progress bar is found by id; when its progressView is null there is
            // no animation to clear.
            AppProgressBar appProgressBar = (AppProgressBar) ((LoaderItemView) holder.itemView).findViewById(ResourceIds.ViewIds.progressBar);
            if (appProgressBar.progressView != null) {
                appProgressBar.progressView.clearAnimation();
            }
        }
    }

    /**
     * Installed through registerViewFactory. It builds the views for the list-specific layout ids
     * and defers to BaseItemAdapter for every other type.
     */
    protected final class CardItemFactory extends BaseItemAdapter {

        public CardItemFactory(Context context) {
            super(context);
        }

        @Override
        public final View createItemView(Context context, CardItem.CardBackground cardBackground, int viewType) {
            final View view;
            if (ResourceIds.LayoutIds.callListItem == viewType) {
                Logger2.debug("DebugLogs - createItemView %s", "CallListItemView");
                view = new CallListItemView(context);
            } else if (ResourceIds.LayoutIds.progressBarItem == viewType) {
                Logger2.debug("DebugLogs - createItemView %s", "ProgressBarItemView");
                view = new ProgressBarItemView(context);
            } else if (ResourceIds.LayoutIds.dateHeaderItem == viewType) {
                Logger2.debug("DebugLogs - createItemView %s", "DateHeaderItemView");
                view = new DateHeaderItemView(context);
            } else if (ResourceIds.LayoutIds.monthFilterItem == viewType) {
                Logger2.debug("DebugLogs - createItemView %s", "MonthFilterItemView");
                view = new MonthFilterItemView(context, callback, firstFilter, secondFilter, thirdFilter, showHeader);
            } else if (ResourceIds.LayoutIds.loaderItem == viewType) {
                Logger2.debug("DebugLogs - createItemView %s", "LoaderItemView");
                view = new LoaderItemView(context);
            } else {
                Logger2.debug("DebugLogs - createItemView %s", "superView");
                view = super.createItemView(context, cardBackground, viewType);
            }

            return view;
        }

        /**
         * The base binding runs first; onBound is then called on non-null items, and a null item
         * is only logged.
         */
        @Override
        public final void bindItemView(View view, CardItem cardItem) {
            super.bindItemView(view, cardItem);

            Logger2.debug("DebugLogs - onBindViewHolder %s", cardItem == null ? cardItem : cardItem.getClass());

            if (cardItem != null) {
                cardItem.onBound();
            }
        }

        @Override
        public final void bindItemViewWithPayload(View view, CardItem<?> cardItem, List<Object> payloads) {
            Logger2.debug("DebugLogs - onBindViewHolder with payload %s : %s", cardItem == null ? cardItem : cardItem.getClass(), payloads.size());
            super.bindItemViewWithPayload(view, cardItem, payloads);
        }
    }

    /**
     * Implemented by the adapter's owner. onFilterChanged is called from addFilter and
     * onItemsCleared from hideFilterPanel; neither runs when no callback was given.
     */
    public interface ListCallback {
        void onItemsCleared();

        void onFilterChanged(EmptyStateItem.EmptyReason reason);
    }
}
