/*
 * Card that lists bill months, or billing accounts with their amount due, and forwards taps to its
 * presenter. The builder creates the presenter, and allBills chooses both that presenter and the
 * card's title. Listener and consumer classes call the static handlers with the widget, which
 * reach the private views and the presenter. Each row setter clears the rows before adding new
 * ones. The progress view and the empty message are switched so that at most one of them shows
 * after a setter.
 */
package com.meldalio.oneapp.billing.components.paidbillswidget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.billing.components.paidbillswidget.elements.BillingMonthItemView;
import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount;
import com.meldalio.oneapp.billing.data.entity.BillingMonth;
import com.meldalio.oneapp.core.utils.Pair;

import java.util.List;

import app.ui.AmountFormatter2;
import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import app.ui.LanguageService;
import app.ui.LifecycleStep;
import app.ui.Navigable;
import app.ui.PaidBillsAccountClickListener;
import app.ui.PaidBillsContract;
import app.ui.PaidBillsMonthIndexConsumer;
import app.ui.PaidBillsMonthItemClickListener;
import app.ui.PaidBillsWidgetClickListener;
import app.ui.R;

import io.reactivex.Observable;

/**
 * The paid bills card: the months in which the customer was billed (or, grouped by billing account,
 * the accounts), each opening its bills. allBills makes it the card of all bills (paid or not).
 */
public class PaidBillsWidget extends LinearLayout implements PaidBillsContract.PaidBillsView, EmailEntryView {

    public BillingBuilder mBuilder;

    public LanguageService mLanguageService;

    /**
     * Assigned last in the constructor, so it is null during the earlier setup, which must not use
     * it.
     */
    protected final PaidBillsContract.PaidBillsPresenterApi presenter;

    protected final TextView mTitle;
    protected final View mProgress;
    protected final ViewGroup mRows;
    protected final TextView mEmpty;

    public PaidBillsWidget(Context context, boolean allBills) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.paid_bills_widget, this);
        mTitle = findViewById(R.id.paid_bills_title);
        mProgress = findViewById(R.id.paid_bills_progress);
        mRows = findViewById(R.id.paid_bills_rows);
        mEmpty = findViewById(R.id.paid_bills_empty);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        mTitle.setText(mLanguageService.getTranslationString(allBills ? R.string.all_bills_title : R.string.paid_bills_title));
        mEmpty.setText(mLanguageService.getTranslationString(R.string.paid_bills_empty));
        mEmpty.setOnClickListener(new PaidBillsWidgetClickListener(this));
        // The allBills flag goes to the presenter, not just to the title choice.
        presenter = ((BillingIntents) mBuilder).attachPresenter(this, allBills);
    }

    /** The empty message: a tap loads the bills again. */
    public static void onWidgetClick(PaidBillsWidget widget) {
        widget.presenter.refresh();
    }

    /** Adds the row of the month at index (PaidBillsMonthIndexConsumer). */
    public static void onMonthIndexSelected(PaidBillsWidget widget, List months, Integer index) {
        @SuppressWarnings("unchecked")
        Pair<String, BillingMonth> month = (Pair<String, BillingMonth>) months.get(index);
        BillingMonthItemView row = new BillingMonthItemView(widget.getContext());
        row.bind(month.first, month.second);
        // The row stores its month, so onMonthItemClick reads it back from the row instead of
        // using an index.
        row.setOnClickListener(new PaidBillsMonthItemClickListener(widget, row));
        widget.mRows.addView(row);
    }

    public static void onMonthItemClick(PaidBillsWidget widget, BillingMonthItemView row) {
        widget.presenter.onMonthClicked(row.getMonth());
    }

    public static void onBillingAccountClick(PaidBillsWidget widget, BillingAccountsAndAmount account) {
        widget.presenter.onAccountClicked(account);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        presenter.bindToLifecycle(lifecycle, LifecycleStep.standardLifecycleLoop());
    }

    @Override
    public void showProgress() {
        mProgress.setVisibility(VISIBLE);
        // The empty message hides while loading so that it and the spinner never show together.
        mEmpty.setVisibility(GONE);
    }

    @Override
    public void hideProgress() {
        mProgress.setVisibility(GONE);
    }

    @Override
    public void clearContent() {
        mRows.removeAllViews();
    }

    @Override
    public void showEmptyState() {
        mProgress.setVisibility(GONE);
        // Clears the rows so that no earlier months or accounts remain beside the empty message.
        mRows.removeAllViews();
        mEmpty.setVisibility(VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    /** One row per account: its name and what is due on it. */
    @Override
    public void setBillingAccounts(List<BillingAccountsAndAmount> accounts) {
        mProgress.setVisibility(GONE);
        mEmpty.setVisibility(GONE);
        mRows.removeAllViews();
        for (BillingAccountsAndAmount account : accounts) {
            // Inflating with a null root returns the layout's own root, which must be a TextView
            // for this cast.
            TextView row = (TextView) inflate(getContext(), R.layout.billing_row, null);
            // For a name of "Home" with an amount due, the row reads "Home", two spaces, then the
            // formatted amount; with a null amount it is just "Home".
            row.setText(account.getAmountDue() != null
                    ? account.getName() + "  " + AmountFormatter2.format(account.getAmountDue())
                    : account.getName());
            row.setOnClickListener(new PaidBillsAccountClickListener(this, account));
            mRows.addView(row);
        }
    }

    /** The month rows, in the order given. */
    @Override
    public void setMonths(List<Pair<String, BillingMonth>> months) {
        mProgress.setVisibility(GONE);
        mEmpty.setVisibility(GONE);
        mRows.removeAllViews();
        // range emits 0 to size-1 in order with no scheduler, so three months give indices 0, 1
        // and 2, one row each. An empty list adds no rows and leaves the empty message hidden.
        Observable.range(0, months.size()).subscribe(new PaidBillsMonthIndexConsumer(this, months));
    }
}
