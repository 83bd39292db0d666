/*
 * Screen that lists the ways to identify another person's bill and passes the chosen one to its
 * presenter. The presenter supplies each row with its own click listener through showMethods.
 * selectMethod checks the matching row by its tag and shows the continue button. onActionClick,
 * called from the button's listener class, asks the presenter for the next step.
 */
package com.meldalio.oneapp.billing.components.payforotherselectormethod;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.utils.Pair;

import java.util.List;

import app.ui.BillIdentificationMethod;
import app.ui.BillIdentificationMethodSelectorClickListener;
import app.ui.BillIdentificationMethodsContract;
import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.ComponentProvider;
import app.ui.Navigable;
import app.ui.R;
import app.ui.Translator;

/**
 * Paying someone else's bill: how the bill is identified (its barcode, its billing account number
 * or the phone number billed), one row each; continuing opens the chosen way's screen.
 */
public class BillIdentificationMethodSelectorActivity extends BaseActivity<BillIdentificationMethodsContract.BillIdentificationMethodsPresenterApi>
        implements BillIdentificationMethodsContract.BillIdentificationMethodsView {

    public BillingBuilder mBillingBuilder;

    public Translator mLanguageService;

    public static Intent createIntent(Context context) {
        return new Intent(context, BillIdentificationMethodSelectorActivity.class);
    }

    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        ((BillingIntents) mBillingBuilder).attachPresenter(this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_billing_list);
        ((TextView) findViewById(R.id.billing_list_title)).setText(mLanguageService.getTranslationString(R.string.pay_for_other_bills_title));
        TextView continueButton = findViewById(R.id.billing_list_button);
        continueButton.setText(mLanguageService.getTranslationString(R.string.pay_for_other_continue));
        // The listener class calls back into onActionClick with this activity.
        continueButton.setOnClickListener(new BillIdentificationMethodSelectorClickListener(this));
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showMethods(List<Pair<BillIdentificationMethodListItem, View.OnClickListener>> items) {
        ViewGroup container = findViewById(R.id.billing_list_container);
        // Clearing first makes a repeated call replace the rows.
        container.removeAllViews();
        for (Pair<BillIdentificationMethodListItem, View.OnClickListener> item : items) {
            // The presenter pairs each row with its listener, so what a tap does is decided there.
            item.getFirst().setOnClickListener(item.getSecond());
            container.addView(item.getFirst());
        }
    }

    /** The row of the method chosen is checked, the others not; then the screen may go on. */
    @Override
    public void selectMethod(BillIdentificationMethod selectedMethod) {
        ViewGroup container = findViewById(R.id.billing_list_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            View row = container.getChildAt(i);
            ((BillIdentificationMethodListItem) row).setChecked(row.getTag() == selectedMethod);
        }
        // The continue button is made visible only here, after a method is chosen.
        findViewById(R.id.billing_list_button).setVisibility(View.VISIBLE);
    }

    /** Continue: the chosen method's screen. */
    public static void onActionClick(BillIdentificationMethodSelectorActivity activity) {
        activity.mPresenter.onNextClicked();
    }
}
