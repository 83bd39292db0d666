/*
 * Card that lists bills whose payment is processing, each row forwarding a tap to the presenter.
 * It starts hidden. renderBills shows it only for a non-empty list, and showEmptyState shows it
 * with just a retry row. Rows are built by emitting each index through
 * ProcessingBillsIndexConsumer into onBillIndexSelected. The static handlers give the listener
 * classes access to the presenter and the rows.
 */
package com.meldalio.oneapp.billing.components.processingbillswidget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.billing.data.entity.bill.Bill;

import java.util.List;

import app.ui.AmountFormatter2;
import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.BillsContract;
import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import app.ui.LifecycleStep;
import app.ui.Navigable;
import app.ui.ProcessingBillClickListener;
import app.ui.ProcessingBillsIndexConsumer;
import app.ui.ProcessingBillsWidgetClickListener;
import app.ui.R;
import app.ui.Translator;

import io.reactivex.Observable;

/**
 * The processing bills card: the bills whose payment is being processed, each opening its details.
 * The card hides itself while there are none.
 */
public class ProcessingBillsWidgetView extends LinearLayout implements BillsContract.BillsView, EmailEntryView {

    public BillingBuilder mBillingBuilder;

    public Translator mLanguageService;

    protected final BillsContract.BillsPresenter presenter;

    protected final ViewGroup mRows;
    protected final TextView mRetry;

    public ProcessingBillsWidgetView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.processing_bills_widget, this);
        mRows = findViewById(R.id.processing_bills_rows);
        mRetry = findViewById(R.id.processing_bills_retry);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        ((TextView) findViewById(R.id.processing_bills_title)).setText(mLanguageService.getTranslationString(R.string.processing_bills_title));
        mRetry.setText(mLanguageService.getTranslationString(R.string.processing_bills_retry));
        mRetry.setOnClickListener(new ProcessingBillsWidgetClickListener(this));
        // Hidden until renderBills gets bills or showEmptyState runs.
        setVisibility(GONE);
        // Assigned last in the constructor; the earlier setup must not touch it.
        presenter = ((BillingIntents) mBillingBuilder).attachPresenter(this);
    }

    /** The retry row: the bills are loaded again. */
    public static void onWidgetClicked(ProcessingBillsWidgetView widget) {
        // The retry row's tap calls the presenter's hideLoading.
        widget.presenter.hideLoading();
    }

    /** Adds the row of the bill at index (ProcessingBillsIndexConsumer). */
    public static void onBillIndexSelected(ProcessingBillsWidgetView widget, List bills, Integer index) {
        // The raw list must hold Bill elements, or this cast fails.
        Bill bill = (Bill) bills.get(index);
        TextView row = (TextView) inflate(widget.getContext(), R.layout.billing_row, null);
        // The label is the title, two spaces, then the formatted total amount.
        row.setText(bill.getTitle() + "  " + AmountFormatter2.format(bill.getTotalAmount()));
        row.setOnClickListener(new ProcessingBillClickListener(widget, bill));
        widget.mRows.addView(row);
    }

    public static void onBillClicked(ProcessingBillsWidgetView widget, Bill bill) {
        widget.presenter.onBillClicked(bill);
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
    public void renderBills(List<Bill> bills) {
        mRows.removeAllViews();
        mRetry.setVisibility(GONE);
        // For null or an empty list the card hides; for two bills it shows with two rows.
        setVisibility(bills == null || bills.isEmpty() ? GONE : VISIBLE);
        if (bills != null) {
            // Indices 0 to size-1 are emitted in order, so rows follow the list order.
            Observable.range(0, bills.size()).subscribe(new ProcessingBillsIndexConsumer(this, bills));
        }
    }

    /** The load failed: the card offers to load again. */
    @Override
    public void showEmptyState() {
        mRows.removeAllViews();
        // Unlike renderBills, this shows the card with no bill rows, only the retry row.
        mRetry.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    /** Loading: the retry row goes away until the bills are there. */
    @Override
    public void showRetry() {
        // Hides only the retry row and leaves the rows and the card's visibility as they are.
        mRetry.setVisibility(GONE);
    }
}
