package app.ui;

import com.meldalio.oneapp.service.data.entities.calllist.CallItem;

import java.util.List;

public final class CallListFilterContract {
    public interface CallListFilterPresenter extends BaseInteractor<CallListFilterView> {
        /**
         * The filter getters take the same two flags. nullWhenAllSelected returns null when every option but the
         * last is selected, and useAnalyticsValues uses analytics values.
         */
        String getSecondFilterValue(boolean nullWhenAllSelected, boolean useAnalyticsValues);

        String getThirdFilterValue(boolean nullWhenAllSelected, boolean useAnalyticsValues);

        String getFirstFilterValue(boolean nullWhenAllSelected, boolean useAnalyticsValues);

        void subscribe();
    }

    public interface CallListFilterView extends PasscodeScreenView, CallListItemListener, SearchFilterCallback {
        void showError();

        /** Asks for the next page. */
        void hideLoading();

        void showLoading();

        boolean isBillingCycleSelected();

        String getNonce();

        @Override
        void onSearchTextChanged(String searchText);

        String getProductId();

        int getCurrentPage();

        /**
         * Either a BillingCycle or a Pair with a CallListMonth first, chosen by
         * isBillingCycleSelected.
         */
        Object getCurrentItem();

        /** Loads the first page again. */
        void showEmptyState();

        @Override
        void onSearchSubmitted(String searchText);

        /**
         * The list is never null. hasNextPage is true when the loaded page reports a next page.
         */
        void showItems(List<CallItem> items, boolean hasNextPage);

        String getSearchTerm();

        @Override
        void onFilterCleared();

        BillsHistoryContract.LoadingState getLoadingState();
    }

    /**
     * The filter sheet (CallListFilterFragment): type, location and direction filters and the
     * search field.
     */
    public interface FilterSheetView extends PresentableView<app.ui.CallListFilterPresenter> {
        void setNavigationOnClickListener(android.view.View.OnClickListener listener);

        /** Closes the sheet. */
        void finish();
    }

    /**
     * The call list card (CallListCardAdapter): the filter row, the pages of calls and the empty
     * state, as its presenter (CallListPresenter) drives them.
     */
    public interface CallListFilterScreen extends PresentableView<PasscodeScreenView>, AdapterItem, SearchFilterCallback {
        BillSeparatorActionListener getCardListener();

        boolean isFilterVisible();

        /** Shows the empty state for the reason. */
        void addFilter(EmptyStateItem.EmptyReason reason);

        CharSequence getEmptyTitle();

        CharSequence getEmptyMessage();

        void showFilterPanel();

        void hideFilterPanel();

        boolean isSpecialViewType(int viewType);

        void refreshItems();

        void resetFilters();

        void clearItems();

        void addItem(CardItem item);

        void appendItems(List<CardItem> items, boolean withAction);

        void setItems(List<CardItem> items, boolean withAction);

        /** The load of a later page failed: the rows shown stay. */
        void showLoadMoreError();

        String getSearchQuery();

        AssetCategory getCategory();

        String getProductId();

        /** The periods the filter row offers (months or billing cycles). */
        List<?> getAdapters();

        void setSelectable(boolean selectable);

        CharSequence getFooter();
    }

    public interface CallListFilterDisplay extends ViewContract<CallListFilterView>, SearchFilterCallback {
        void clearItems();

        BillSeparatorActionListener getBillSeparatorActionListener();

        List<?> getPeriods();

        void showEmptyState(EmptyStateItem.EmptyReason emptyReason);

        void hideLoading();

        void showLoading();

        void appendItems(List<CardItem> entries, boolean hasNextPage);

        void addItem(CardItem entry);

        boolean isExpanded();

        void setItems(List<CardItem> entries, boolean hasNextPage);

        void showError();

        String getProductId();

        AssetCategory getAssetCategory();

        String getNonce();

        void resetPaging();
    }
}
