/*
 * Screen where the customer types in whose bill to pay: a phone number or a billing account
 * number, by the identification type carried in the start intent. It lays out only the title, the
 * subtitle and the search button. getIdentificationType exposes the type. The presenter attached
 * in initPresenter supplies the input view (addItem), the subtitle text (setMessage), and the
 * button's listener and enabled state.
 */
package com.meldalio.oneapp.billing.components.EnterIdentification;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;

import app.ui.BillingBuilder;
import app.ui.BillingIdentificationContract;
import app.ui.BillingIntents;
import app.ui.ComponentProvider;
import app.ui.IdentificationPresenter;
import app.ui.IdentificationType;
import app.ui.Navigable;
import app.ui.R;
import app.ui.Translator;

/**
 * Paying someone else's bill: the phone number billed or the billing account number, typed in (the
 * presenter puts in the field of the way chosen); the button searches the bill.
 */
public class EnterMobilePhoneNumberActivity extends BaseActivity<IdentificationPresenter> implements BillingIdentificationContract.IdentificationView {

    /**
     * Key of the identification type in the start intent; the type travels as a Serializable
     * extra.
     */
    static final String EXTRA_IDENTIFICATION_TYPE = "EnterMobilePhoneNumberActivity.IdentificationType";

    public Translator mLanguageService;

    public BillingBuilder mBillingBuilder;

    public static Intent createIntent(Context context, IdentificationType type) {
        return new Intent(context, EnterMobilePhoneNumberActivity.class).putExtra(EXTRA_IDENTIFICATION_TYPE, type);
    }

    /**
     * The builder is read right after the inject call and relies on that call having set it; a
     * builder that is not a BillingIntents makes the cast throw.
     */
    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        ((BillingIntents) mBillingBuilder).attachPresenter(this);
    }

    @Override
    protected void setView() {
        // Every text comes from the translator, so mLanguageService must be set by the time
        // setView runs.
        setContentView(R.layout.activity_billing_list);
        ((TextView) findViewById(R.id.billing_list_title)).setText(mLanguageService.getTranslationString(R.string.pay_for_other_bills_title));
        TextView search = findViewById(R.id.billing_list_button);
        search.setText(mLanguageService.getTranslationString(R.string.pay_for_other_search));
        search.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public IdentificationType getIdentificationType() {
        IdentificationType type = (IdentificationType) getIntent().getSerializableExtra(EXTRA_IDENTIFICATION_TYPE);
        // A start intent without the extra, such as one not made by createIntent, gets the
        // phone-number way.
        return type != null ? type : IdentificationType.MOBILE_NUMBER;
    }

    @Override
    public void addItem(View view) {
        ((ViewGroup) findViewById(R.id.billing_list_container)).addView(view);
    }

    /** Whether what is typed may be searched: the button follows it. */
    @Override
    public void setLoading(boolean loading) {
        findViewById(R.id.billing_list_button).setEnabled(loading);
    }

    @Override
    public void setMessage(CharSequence message) {
        TextView subtitle = findViewById(R.id.billing_list_subtitle);
        subtitle.setText(message);
        subtitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        findViewById(R.id.billing_list_button).setOnClickListener(onClickListener);
    }
}
