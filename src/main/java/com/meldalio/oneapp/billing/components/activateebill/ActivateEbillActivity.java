/*
 * Screen for turning e-bill on or off for one of the customer's billing accounts and choosing its
 * notification options. initPresenter creates the notification form and hands it, with this
 * screen, to the builder, which returns the presenter. setView then places the form and wires the
 * switch and the confirm button. Account rows are added and checked through onAccountSelected.
 * showProgress and onRefresh set the confirm button's progress. Confirming passes the switch state
 * to the presenter's save.
 */
package com.meldalio.oneapp.billing.components.activateebill;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;
import com.meldalio.oneapp.billing.components.selectbillingaccount.elements.RadioButtonRowView;
import com.meldalio.oneapp.billing.data.entity.bill.BillingAccount;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.AccountSelector;
import app.ui.ActivateEbillClickListener;
import app.ui.ComponentProvider;
import app.ui.EbillActivationPresenter;
import app.ui.EbillBillingBuilder;
import app.ui.EbillNotificationContract;
import app.ui.EbillSwitchListener;
import app.ui.Navigable;
import app.ui.R;

/**
 * E-bill activation: the customer's billing accounts (a radio row each), e-bill on or off for the
 * chosen one and its notification options; confirming saves them.
 */
public class ActivateEbillActivity extends BaseActivity<EbillNotificationContract.EbillNotificationView>
        implements EbillNotificationContract.EbillActivationView {

    static final String EXTRA_ACCOUNT_ID = "ActivateEbillActivity.AccountId";
    static final String EXTRA_ACCOUNT_NAME = "ActivateEbillActivity.AccountName";

    public EbillBillingBuilder mBillingBuilder;

    protected NotificationFormCardView mForm;
    protected CompoundButton mSwitch;
    protected SubmitButton mConfirm;
    /**
     * Account rows keyed by account id; insertion order keeps the map in the order the rows were
     * added to the screen.
     */
    protected final Map<String, RadioButtonRowView> accountRows = new LinkedHashMap<>();

    /** The e-bill of one account; with no account, of the first the customer has. */
    public static Intent createIntent(Context context, String accountId, String accountName) {
        // Either extra may be null; getAccountId and getMsisdn then return null.
        return new Intent(context, ActivateEbillActivity.class)
                .putExtra(EXTRA_ACCOUNT_ID, accountId)
                .putExtra(EXTRA_ACCOUNT_NAME, accountName);
    }

    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        // Made before the presenter because the builder takes it; setView adds it to the screen,
        // so initPresenter must have run by then.
        mForm = new NotificationFormCardView(this);
        setPresenter(mBillingBuilder.attachPresenter(this, mForm));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_activate_ebill);
        ((TextView) findViewById(R.id.ebill_title)).setText(mLanguageService.getTranslationString(R.string.ebill_card_title));
        ((ViewGroup) findViewById(R.id.ebill_form_container)).addView(mForm);
        mSwitch = findViewById(R.id.ebill_switch);
        mSwitch.setText(mLanguageService.getTranslationString(R.string.ebill_switch));
        AccountSelector.SwitchListener switchListener = new EbillSwitchListener(this);
        // Each change of the switch goes to EbillSwitchListener with the new checked state.
        mSwitch.setOnCheckedChangeListener((button, checked) -> switchListener.onSwitchChanged(checked));
        mConfirm = findViewById(R.id.ebill_confirm);
        mConfirm.setText(mLanguageService.getTranslationString(R.string.ebill_confirm));
        mConfirm.setOnClickListener(new ActivateEbillClickListener(this));
    }

    /** The confirm button. */
    public static void onActivateEbillClick(ActivateEbillActivity activity) {
        activity.onConfirm();
    }

    @Override
    public String getAccountId() {
        return getIntent().getStringExtra(EXTRA_ACCOUNT_ID);
    }

    @Override
    public String getMsisdn() {
        return getIntent().getStringExtra(EXTRA_ACCOUNT_NAME);
    }

    @Override
    public SubmitButton getSelection() {
        return mConfirm;
    }

    /** Whether e-bill is to be on. */
    @Override
    public boolean isEnabled() {
        return mSwitch.isChecked();
    }

    @Override
    public boolean isLoading() {
        // Assumes the presenter set in initPresenter is an EbillActivationPresenter; any other
        // type makes the cast throw.
        return ((EbillActivationPresenter) mPresenter).isLoading();
    }

    /** An account's row (added the first time), checked when it is the chosen one. */
    @Override
    public void onAccountSelected(AccountSelector selector, BillingAccount account, boolean checked) {
        RadioButtonRowView row = accountRows.get(account.getId());
        if (row == null) {
            // A selector that is already a RadioButtonRowView becomes the row itself; any other
            // selector gets a fresh row.
            row = selector instanceof RadioButtonRowView ? (RadioButtonRowView) selector : new RadioButtonRowView(this);
            row.setTexts(account.getName(), account.getBusinessId());
            // Tapping a row only asks the presenter to select that account; it does not check the
            // row here.
            row.setOnClickListener(v -> ((EbillActivationPresenter) mPresenter).selectAccount(account));
            accountRows.put(account.getId(), row);
            ((ViewGroup) findViewById(R.id.ebill_accounts)).addView(row);
        }
        // An unchecked call changes no row. A checked one unchecks every other row: rows A and B
        // with B checked leave A unchecked and B checked. A repeated id reuses its row.
        if (checked) {
            for (RadioButtonRowView other : accountRows.values()) {
                other.setChecked(other == row);
            }
        }
    }

    @Override
    public void onConfirm() {
        ((EbillActivationPresenter) mPresenter).save(isEnabled());
    }

    /** The saved state is there: the form is up to date. */
    @Override
    public void onRefresh() {
        // Puts the confirm button's progress back to 0, the value showProgress raises to 1.
        mConfirm.setProgress(0);
    }

    /** E-bill on or off: the options can be chosen only while it is on. */
    @Override
    public void onSwitchChanged(boolean checked) {
        // Set only when it differs, so a call coming from the switch's own change leaves it alone,
        // while a call from elsewhere moves the switch to match.
        if (mSwitch.isChecked() != checked) {
            mSwitch.setChecked(checked);
        }
        mForm.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        mConfirm.setProgress(1);
    }
}
