/*
 * Lists the customer's billing accounts as radio rows and reports the chosen one back to the
 * presenter. initPresenter injects the builder and translator, then attaches this activity to the
 * presenter through the builder; setView reads the translator, so that injection has to be done
 * first. showAccounts rebuilds the rows and picks the starting one. The static methods take the
 * activity as an argument and work on its shared rows list and selected field.
 */
package com.meldalio.oneapp.billing.components.selectbillingaccount;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.oneapp.billing.components.selectbillingaccount.elements.RadioButtonRowView;
import com.meldalio.oneapp.billing.data.entity.bill.BillingAccount;
import com.meldalio.oneapp.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.BillingAccountRowClickListener;
import app.ui.BillingAccountsContract;
import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.ComponentProvider;
import app.ui.Navigable;
import app.ui.R;
import app.ui.RadioRowSelectionConsumer;
import app.ui.RadioRowSelectionPredicate;
import app.ui.SelectBillingAccountClickListener;
import app.ui.Translator;

import io.reactivex.Observable;

/**
 * The customer's billing accounts, a radio row each: the one the screen was opened for (else the
 * first) is chosen to start with, and continuing opens the chosen account.
 */
public class SelectBillingAccountActivity extends BaseActivity<BillingAccountsContract.Presenter> implements BillingAccountsContract.View2 {

    /**
     * Read back in showAccounts to decide which row starts checked.
     */
    static final String EXTRA_ACCOUNT_ID = "SelectBillingAccountActivity.AccountId";
    static final String EXTRA_ACCOUNT_NAME = "SelectBillingAccountActivity.AccountName";

    public BillingBuilder mBillingBuilder;

    public Translator mLanguageService;

    /**
     * Holds exactly the rows in the container, in account order; showAccounts rebuilds it and
     * onAccountRowClicked walks it.
     */
    protected final List<RadioButtonRowView> rows = new ArrayList<>();

    /**
     * Stays null until showAccounts gets at least one account; handleClick passes it on as it is.
     */
    protected BillingAccount selected;

    /**
     * The billing accounts, the given one (may be null) chosen to start with.
     */
    public static Intent createIntent(Context context, String accountId, String accountName) {
        // A null id is stored as is and reads back as null, which matches no account and leaves
        // the first one chosen.
        return new Intent(context, SelectBillingAccountActivity.class)
                .putExtra(EXTRA_ACCOUNT_ID, accountId)
                .putExtra(EXTRA_ACCOUNT_NAME, accountName);
    }

    /**
     * Injection has to come first, because the builder cast on the following line is null until
     * inject fills it.
     */
    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        ((BillingIntents) mBillingBuilder).attachPresenter(this);
    }

    /**
     * Uses mLanguageService, so it relies on initPresenter having run before it.
     */
    @Override
    protected void setView() {
        setContentView(R.layout.activity_billing_list);
        ((TextView) findViewById(R.id.billing_list_title)).setText(mLanguageService.getTranslationString(R.string.billing_accounts_title));
        TextView continueButton = findViewById(R.id.billing_list_button);
        continueButton.setText(mLanguageService.getTranslationString(R.string.select_billing_account_continue));
        continueButton.setOnClickListener(new SelectBillingAccountClickListener(this));
    }

    @Override
    public void showLoading() {
        findViewById(R.id.billing_list_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void showAccounts(List<BillingAccount> accounts) {
        findViewById(R.id.billing_list_progress).setVisibility(View.GONE);
        ViewGroup container = findViewById(R.id.billing_list_container);
        // Clearing both the container and rows keeps them in step, so a second call replaces the
        // list instead of adding to it.
        container.removeAllViews();
        rows.clear();
        // With no accounts the progress is already hidden, but nothing is selected and the
        // continue button is not made visible here.
        if (accounts == null || accounts.isEmpty()) {
            return;
        }
        String chosenId = getIntent().getStringExtra(EXTRA_ACCOUNT_ID);
        RadioButtonRowView chosenRow = null;
        BillingAccount chosen = null;
        for (BillingAccount account : accounts) {
            RadioButtonRowView row = new RadioButtonRowView(this);
            row.setTexts(account.getName(), account.getBusinessId());
            row.setOnClickListener(new BillingAccountRowClickListener(this, row, account));
            rows.add(row);
            container.addView(row);
            // The first account is taken, then any later one whose id equals the extra replaces
            // it: for A, B, C with id B, A is taken, then B, and C leaves B chosen.
            if (chosen == null || account.getId().equals(chosenId)) {
                chosenRow = row;
                chosen = account;
            }
        }
        // chosenRow cannot be null here because the list is not empty.
        onAccountRowClicked(this, chosenRow, chosen);
        findViewById(R.id.billing_list_button).setVisibility(View.VISIBLE);
    }

    /** A row is chosen: it is checked and every other row unchecked. */
    public static void onAccountRowClicked(SelectBillingAccountActivity activity, RadioButtonRowView row, BillingAccount account) {
        activity.selected = account;
        row.setChecked(true);
        // fromIterable with no scheduler emits synchronously on subscribe, so every row has been
        // filtered and handled before this returns.
        Observable.fromIterable(activity.rows).filter(new RadioRowSelectionPredicate(row)).subscribe(RadioRowSelectionConsumer.INSTANCE);
    }

    /**
     * Compares references, so a row counts as other unless it is the very same instance.
     */
    public static boolean isOtherRow(RadioButtonRowView row, RadioButtonRowView other) {
        return row != other;
    }

    public static void resetRow(RadioButtonRowView row) {
        row.setChecked(false);
    }

    /** Continue: the chosen account. */
    public static void handleClick(SelectBillingAccountActivity activity) {
        activity.mPresenter.onAccountSelected(activity.selected);
    }
}
