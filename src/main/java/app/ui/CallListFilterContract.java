package app.ui;

import com.meldalio.oneapp.service.data.entities.calllist.CallItem;

import java.util.List;

public final class CallListFilterContract {
    public interface CallListFilterPresenter extends InteractorContract<CallListFilterView> {
        /**
         * The filter getters take the same two flags. z returns null when every option but the
         * last is selected, and z2 uses analytics values.
         */
        String getSecondFilterValue(boolean z, boolean z2);

        String getThirdFilterValue(boolean z, boolean z2);

        String getFirstFilterValue(boolean z, boolean z2);

        void subscribe();
    }

    public interface CallListFilterView extends PresenterContract, CallListItemListener, SearchFilterCallback {
        void onLoadError();

        void loadNextPage();

        void onLoading();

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

        void reload();

        @Override
        void onSearchSubmitted(String searchText);

        /**
         * The list is never null. hasNextPage is true when the loaded page reports a next page.
         */
        void showItems(List<CallItem> items, boolean hasNextPage);

        String getSearchTerm();

        @Override
        void onFilterCleared();

        CallListState getState();
    }

    public interface CallListFilterDisplay extends ViewContract<CallListFilterView>, SearchFilterCallback {
        void clearItems();

        BillSeparatorActionListener getBillSeparatorActionListener();

        List<?> getPeriods();

        void showEmptyState(EmptyStateItem.EmptyReason emptyReason);

        void hideLoading();

        void showLoading();

        void appendItems(List<CallListEntry> entries, boolean hasNextPage);

        void addItem(CallListEntry entry);

        boolean isExpanded();

        void setItems(List<CallListEntry> entries, boolean hasNextPage);

        void showError();

        String getProductId();

        AssetCategory getAssetCategory();

        String getNonce();

        void resetPaging();
    }
}
