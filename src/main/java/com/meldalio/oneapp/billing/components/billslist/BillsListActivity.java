/*
 * Shows the bills of one month as rows in the shared billing list layout. createIntent stores the
 * year, the month and a paid-only flag. initPresenter passes them to mBuilder.attachPresenter and
 * keeps the presenter it returns, and setView builds the title from them. renderBills draws the
 * bills it is given, each tap going to onBillClicked. An empty list becomes the single message row
 * of showEmptyState.
 */
package com.meldalio.oneapp.billing.components.billslist;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.oneapp.billing.data.entity.bill.Bill;
import com.meldalio.oneapp.core.base.BaseActivity;

import org.joda.time.DateTime;

import java.util.List;

import app.ui.AmountFormatter2;
import app.ui.BillingIntents;
import app.ui.BillsContract;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.Navigable;
import app.ui.R;

/**
 * The bills of one month (the paid ones, or all of them), each opening its details.
 */
public class BillsListActivity extends BaseActivity<BillsContract.BillsPresenter> implements BillsContract.BillsView {

    /**
     * Extra keys, all set together by createIntent.
     */
    static final String EXTRA_YEAR = "BillsListActivity.Year";
    static final String EXTRA_MONTH = "BillsListActivity.Month";
    static final String EXTRA_PAID_ONLY = "BillsListActivity.PaidOnly";

    /**
     * Injected; it creates and returns the presenter.
     */
    public BillingIntents mBuilder;

    /**
     * Injected; formats the title month and each bill's date.
     */
    public DateFormatUtil mDateFormatUtil;

    public static Intent createIntent(Context context, int year, int month, boolean paidOnly) {
        return new Intent(context, BillsListActivity.class)
                .putExtra(EXTRA_YEAR, year)
                .putExtra(EXTRA_MONTH, month)
                .putExtra(EXTRA_PAID_ONLY, paidOnly);
    }

    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        // Missing extras default to year 0, month 0 and paid-only true.
        setPresenter(mBuilder.attachPresenter(this, getIntent().getIntExtra(EXTRA_YEAR, 0), getIntent().getIntExtra(EXTRA_MONTH, 0),
                getIntent().getBooleanExtra(EXTRA_PAID_ONLY, true)));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_billing_list);
        // Midnight on the first of the month, with the month counted from 1; month 3 gives the
        // first day of the third month. A missing month here defaults to 1, a missing year to 0.
        DateTime month = new DateTime(getIntent().getIntExtra(EXTRA_YEAR, 0), getIntent().getIntExtra(EXTRA_MONTH, 1), 1, 0, 0);
        ((TextView) findViewById(R.id.billing_list_title)).setText(mLanguageService.getFormattedTranslation(
                getIntent().getBooleanExtra(EXTRA_PAID_ONLY, true) ? R.string.bills_of_month_paid : R.string.bills_of_month,
                mDateFormatUtil.formatDate(mLanguageService.getTranslationString(R.string.bills_of_month_pattern), month)));
    }

    /** A row per bill: its title, amount and date. */
    @Override
    public void renderBills(List<Bill> bills) {
        findViewById(R.id.billing_list_progress).setVisibility(View.GONE);
        ViewGroup container = findViewById(R.id.billing_list_container);
        // Cleared first, so a new delivery replaces the rows.
        container.removeAllViews();
        for (Bill bill : bills) {
            TextView row = (TextView) View.inflate(this, R.layout.billing_row, null);
            // The title, two spaces and amount on the first line, the formatted bill date on the
            // second.
            row.setText(bill.getTitle() + "  " + AmountFormatter2.format(bill.getTotalAmount()) + "\n"
                    + mDateFormatUtil.format(mLanguageService.getTranslationString(R.string.bill_date_format), bill.getBillDate()));
            // Each lambda captures its own bill.
            row.setOnClickListener(v -> mPresenter.onBillClicked(bill));
            container.addView(row);
        }
        // An empty list is shown as the empty message row instead.
        if (bills.isEmpty()) {
            showEmptyState();
        }
    }

    /** No bills (or they failed to load): a tap on the message loads them again. */
    @Override
    public void showEmptyState() {
        findViewById(R.id.billing_list_progress).setVisibility(View.GONE);
        ViewGroup container = findViewById(R.id.billing_list_container);
        container.removeAllViews();
        // The message takes the place of every bill row.
        TextView row = (TextView) View.inflate(this, R.layout.billing_row, null);
        row.setText(mLanguageService.getTranslationString(R.string.bills_of_month_empty));
        row.setOnClickListener(v -> mPresenter.hideLoading());
        container.addView(row);
    }

    /** Loading. */
    @Override
    public void showRetry() {
        // Shows the spinner only; the rows stay as they were.
        findViewById(R.id.billing_list_progress).setVisibility(View.VISIBLE);
    }
}
