/*
 * Shows the top-up history as pages of rows that the presenter supplies. initPresenter injects
 * mBuilder and then has it attach this view. onCreateView wires the list, the adapter and a scroll
 * listener that asks the presenter for the next page. The presenter then calls showItems,
 * showEmpty or showError, and the adapter's HistoryItemFactory builds month-title, top-up and
 * loader rows by view type.
 */
package com.meldalio.oneapp.service.components.balancedetails.topUpHistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.service.components.balancedetails.topUpHistory.cardListItem.LoaderItemView;
import com.meldalio.oneapp.service.components.balancedetails.topUpHistory.cardListItem.MonthlyHistoryTitleItemView;
import com.meldalio.oneapp.service.components.balancedetails.topUpHistory.cardListItem.TopupHistoryCardItemView;
import com.meldalio.oneapp.service.data.entities.service.TopupHistoryResponse;

import java.util.List;

import app.ui.BaseFragment2;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.R;
import app.ui.ResourceIds;
import app.ui.ResourceIds10;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.TopupHistoryContract;

/**
 * Bottom sheet with the top-up history of a prepaid service (its product id is the argument
 * PRODUCT_ID). Scrolling to the end of the list loads the next page.
 */
public class TopupHistoryFragment extends BaseFragment2<TopupHistoryContract.Presenter> implements TopupHistoryContract.View {

    /**
     * The key newInstance stores the product id under; getProductId reads it back for the
     * presenter.
     */
    public static final String ARG_PRODUCT_ID = "PRODUCT_ID";

    @Injected
    public ServiceBuilder mBuilder;

    protected RecyclerView mList;
    protected View mProgress;
    protected TextView mEmpty;
    protected CardRecyclerAdapter adapter;

    public static TopupHistoryFragment newInstance(String productId) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PRODUCT_ID, productId);
        TopupHistoryFragment fragment = new TopupHistoryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        // Must follow the injection on the line above, since mBuilder is only set by it.
        mBuilder.attachTopupHistory(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topup_history, container, false);
        mList = view.findViewById(R.id.list);
        mProgress = view.findViewById(R.id.progress_bar);
        mEmpty = view.findViewById(R.id.empty_description);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mList.setLayoutManager(layoutManager);
        // The factory decides which view each row type gets and adds the expiry date to top-up
        // rows.
        adapter = new CardRecyclerAdapter(new HistoryItemFactory(getContext()));
        mList.setAdapter(adapter);
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // This is checked on every scroll callback while the last row is in view, so
                // loadMore can be called many times for the same page end. With an empty adapter,
                // the last visible position is -1 and the item count minus one is also -1, so the
                // check passes.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    mPresenter.loadMore();
                }
            }
        });
        return view;
    }

    @Override
    public final String getProductId() {
        // Null when the fragment was made without arguments.
        return getArguments() != null ? getArguments().getString(ARG_PRODUCT_ID) : null;
    }

    @Override
    public final void showItems(List<CardItem> items) {
        // Hides both the spinner and the empty/error text before the new rows replace the
        // adapter's list.
        mProgress.setVisibility(View.GONE);
        mEmpty.setVisibility(View.GONE);
        // The whole list is replaced by the given one, and notifyDataSetChanged then redraws every
        // row.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showEmpty() {
        mProgress.setVisibility(View.GONE);
        // Empty and error share one text view and differ only in the translated text. Rows already
        // in the adapter are left in place.
        mEmpty.setText(mLanguageService.getTranslationString(R.string.topup_history_empty));
        mEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showError() {
        mProgress.setVisibility(View.GONE);
        // Same view as the empty state, with the generic error title.
        mEmpty.setText(mLanguageService.getTranslationString(R.string.errors_generic_title));
        mEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the month title, top-up and loader rows; a top-up with a validity shows its expiry.
     */
    public final class HistoryItemFactory extends BaseItemAdapter {

        public HistoryItemFactory(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context ctx, CardItem.CardBackground background, int viewType) {
            // View types not matched here fall through to the base factory.
            if (viewType == ResourceIds10.LayoutIds.MONTHLY_HISTORY_TITLE_ITEM) {
                return new MonthlyHistoryTitleItemView(ctx);
            }
            if (viewType == ResourceIds10.LayoutIds.TOPUP_HISTORY_CARD_ITEM) {
                return new TopupHistoryCardItemView(ctx);
            }
            if (viewType == ResourceIds.LayoutIds.LOADER_ITEM) {
                return new LoaderItemView(ctx);
            }
            return super.createView(ctx, background, viewType);
        }

        @Override
        public final void bindView(View view, CardItem<?> item) {
            // The base binding runs first; the expiry date is then added on top of it.
            super.bindView(view, item);
            if (view instanceof TopupHistoryCardItemView && item.getData() instanceof TopupHistoryResponse.TopupHistoryItem) {
                TopupHistoryResponse.TopupHistoryItem historyItem = (TopupHistoryResponse.TopupHistoryItem) item.getData();
                // Only a top-up with a validity that has an end date shows an expiry; without one,
                // the row keeps what the base binding set.
                if (historyItem.getValidFor() != null && historyItem.getValidFor().getEndDateTime() != null) {
                    ((TopupHistoryCardItemView) view).setExpiryDate(historyItem);
                }
            }
        }
    }
}
