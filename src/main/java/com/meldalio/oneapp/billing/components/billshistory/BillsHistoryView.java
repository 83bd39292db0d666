/*
 * Card view of one billing account's paid bills. It has a row per account to choose from, a text
 * bar graph of amounts and a RecyclerView of the bills. The constructor inflates the layout,
 * injects its fields, wires the adapter (whose bill rows come from presenter.createView) and then
 * attaches itself through mBuilder. selectedFilter is the state shared by getAccountId and
 * getSearchText, which give the chosen account's id and name. Taps on a filter, a bill or the
 * error message go to openBillDetails, openBill and onRefresh.
 */
package com.meldalio.oneapp.billing.components.billshistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.billing.data.entity.bill.PaidBill;
import com.meldalio.oneapp.core.utils.Pair;

import java.util.ArrayList;
import java.util.List;

import app.ui.AmountFormatter2;
import app.ui.BaseItemAdapter;
import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.BillingListContract;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.EmailEntryView;
import app.ui.LifecycleStep;
import app.ui.Navigable;
import app.ui.R;
import app.ui.Translator;

import io.reactivex.Observable;

/**
 * The bill statistics card: the paid bills of one billing account over the last months (a bar of
 * each bill's amount, then the bills), with the customer's accounts to choose from.
 */
public class BillsHistoryView extends LinearLayout implements BillingListContract.View2, EmailEntryView {

    /**
     * Injected; the constructor's last step casts it to BillingIntents to attach the presenter.
     */
    public BillingBuilder mBuilder;

    public Translator mLanguageService;

    /**
     * Set through setPresenter. The click lambdas, createView and bindToLifecycle read it when
     * they run, so it must be set by then.
     */
    protected BillingListContract.Presenter presenter;

    protected final ViewGroup mFilters;
    protected final ViewGroup mGraph;
    protected final TextView mMessage;
    protected final View mProgress;
    protected final TextView mEmpty;
    protected final RecyclerView mList;
    protected final CardRecyclerAdapter adapter;

    /**
     * first is the account id, second the shown name; null until showFilters receives at least one
     * account.
     */
    protected Pair<String, String> selectedFilter;

    public BillsHistoryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.bills_history_view, this);
        mFilters = findViewById(R.id.bills_history_filters);
        mGraph = findViewById(R.id.bills_history_graph);
        mMessage = findViewById(R.id.bills_history_message);
        mProgress = findViewById(R.id.bills_history_progress);
        mEmpty = findViewById(R.id.bills_history_empty);
        mList = findViewById(R.id.bills_history_list);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        ((TextView) findViewById(R.id.bills_history_title)).setText(mLanguageService.getTranslationString(R.string.bill_statistics_title));
        // The error text is set once here; setEmptyVisible decides whether it shows.
        mEmpty.setText(mLanguageService.getTranslationString(R.string.bill_statistics_error));
        // Reads the presenter at tap time, not at construction.
        mEmpty.setOnClickListener(v -> presenter.onRefresh());
        adapter = new CardRecyclerAdapter(new BaseItemAdapter(context) {
            @Override
            public View createView(Context ctx, CardItem.CardBackground background, int viewType) {
                // The layout id is the view type that PaidBillListItemView.getViewType reports, so
                // the presenter makes those rows.
                if (viewType == R.layout.paid_bill_list_item) {
                    return presenter.createView(ctx);
                }
                return super.createView(ctx, background, viewType);
            }

            @Override
            public void bindView(View view, CardItem<?> item) {
                super.bindView(view, item);
                // Every row opens its bill on a tap; the cast assumes every item's data is a
                // PaidBill.
                view.setOnClickListener(v -> presenter.openBill((PaidBill) item.getData()));
            }
        });
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(adapter);
        ((BillingIntents) mBuilder).attachPresenter(this);
    }

    @Override
    public void setPresenter(BillingListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        // Hands the lifecycle to the presenter with the standard lifecycle loop.
        presenter.bindToLifecycle(lifecycle, LifecycleStep.standardLifecycleLoop());
    }

    /** The account chosen among the filters; none before the accounts are there. */
    @Override
    public String getAccountId() {
        return selectedFilter != null ? selectedFilter.first : null;
    }

    /** The bills are found by the name of the account chosen. */
    @Override
    public String getSearchText() {
        return selectedFilter != null ? selectedFilter.second : "";
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Starting a refresh also hides a stale error message.
        mProgress.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) {
            mEmpty.setVisibility(GONE);
        }
    }

    /**
     * One row per account; the first is chosen, as the presenter loads its bills. Choosing another
     * loads that account's bills.
     */
    @Override
    public void showFilters(List<? extends Pair<String, String>> filters) {
        mFilters.removeAllViews();
        for (Pair<String, String> filter : filters) {
            // One text row per account, showing its name.
            TextView row = (TextView) inflate(getContext(), R.layout.billing_row, null);
            row.setText(filter.second);
            row.setOnClickListener(v -> {
                // A tap moves the selection, marks it, and asks the presenter for that account's
                // bills by id.
                selectedFilter = filter;
                markSelected();
                presenter.openBillDetails(filter.first);
            });
            mFilters.addView(row);
        }
        // The first account becomes the selection without calling openBillDetails; an empty list
        // leaves nothing selected.
        selectedFilter = filters.isEmpty() ? null : filters.get(0);
        markSelected();
    }

    /**
     * Marks rows by comparing their text with the selected name rather than by position. With no
     * selection, no row is marked.
     */
    private void markSelected() {
        for (int i = 0; i < mFilters.getChildCount(); i++) {
            View row = mFilters.getChildAt(i);
            row.setSelected(selectedFilter != null && ((TextView) row).getText().toString().equals(selectedFilter.second));
        }
    }

    /** The account has no bills in the months shown. */
    @Override
    public void showLoading() {
        mProgress.setVisibility(GONE);
        // A fresh empty list clears the bill rows.
        adapter.setItems(new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBills(List<? extends CardItem<PaidBill>> bills) {
        mProgress.setVisibility(GONE);
        // Copied into a raw-typed list to fit the adapter's setItems.
        adapter.setItems(new ArrayList<CardItem>(bills));
        adapter.notifyDataSetChanged();
    }

    /**
     * The graph: a bar per bill, as long as its share of the largest amount; the text stands alone
     * when there are no bills.
     */
    @Override
    public void showMessage(List<? extends PaidBill> bills, CharSequence text, int months) {
        mGraph.removeAllViews();
        // The largest total among bills that have one; it stays 0 when there are none.
        double largest = 0;
        for (PaidBill bill : bills) {
            if (bill.getTotalAmount() != null) {
                largest = Math.max(largest, bill.getTotalAmount().getValue().doubleValue());
            }
        }
        for (PaidBill bill : bills) {
            if (bill.getTotalAmount() == null) {
                continue;
            }
            // Length out of 20 is the share of the largest, rounded. With totals 50 and 20,
            // largest is 50, and 20/50*20 = 8 while 50 gives 20. If largest is 0, every bar gets
            // 0.
            int length = largest > 0 ? (int) Math.round(bill.getTotalAmount().getValue().doubleValue() / largest * 20) : 0;
            TextView bar = new TextView(getContext());
            // The bill date, the bar and the amount. Math.max makes every bar at least one '#', so
            // a zero total still draws one.
            bar.setText(new DateFormatUtil(mLanguageService).format(mLanguageService.getTranslationString(R.string.bill_date_format), bill.getBillDate())
                    + "  " + new String(new char[Math.max(length, 1)]).replace('\0', '#')
                    + "  " + AmountFormatter2.format(bill.getTotalAmount()));
            mGraph.addView(bar);
        }
        mMessage.setText(text);
        // The text is always set but shows only when there are no bills.
        mMessage.setVisibility(bills.isEmpty() ? VISIBLE : GONE);
        ((TextView) findViewById(R.id.bills_history_months)).setText(
                mLanguageService.getFormattedTranslation(R.string.bill_statistics_months, months));
    }

    /** The load failed: a tap on the message loads again. */
    @Override
    public void setEmptyVisible(boolean visible) {
        // A finished load hides the spinner whether or not the error shows.
        mProgress.setVisibility(GONE);
        mEmpty.setVisibility(visible ? VISIBLE : GONE);
    }
}
