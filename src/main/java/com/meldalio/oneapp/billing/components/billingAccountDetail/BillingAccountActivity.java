/*
 * Shows one billing account: a title from the intent, a pay button, and the balance and bill rows
 * once showBalanceResponse is called. The presenter is attached with the account id from the
 * intent. The account field starts as the object passed by the second createIntent, or null, and
 * each response rebuilds it with the new balance. getSelectedAccount hands that object out, and
 * handleClick gives it to the presenter. AccountActions builds each bill row, whose tap goes to a
 * BillClickListener.
 */
package com.meldalio.oneapp.billing.components.billingAccountDetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.oneapp.billing.data.entity.BalanceAccountResponse;
import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.base.BaseActivity;

import app.ui.AmountFormatter2;
import app.ui.BillClickListener;
import app.ui.BillingAccountClickListener2;
import app.ui.BillingAccountContract;
import app.ui.BillingIntents;
import app.ui.ComponentProvider;
import app.ui.Navigable;
import app.ui.R;

/**
 * One billing account: its balance, the pay button and its bills of the past months, each
 * opening its details.
 */
public class BillingAccountActivity extends BaseActivity<BillingAccountContract.AccountDetailViewState> implements BillingAccountContract.AccountDetailView {

    /**
     * Extra keys. Both createIntent overloads set the id and name, but only the overload taking an
     * account object sets EXTRA_ACCOUNT.
     */
    static final String EXTRA_ACCOUNT_ID = "BillingAccountActivity.AccountId";
    static final String EXTRA_ACCOUNT_NAME = "BillingAccountActivity.AccountName";
    static final String EXTRA_ACCOUNT = "BillingAccountActivity.Account";

    /**
     * Injected in initPresenter; null before that.
     */
    public BillingIntents mBuilder;

    /**
     * Stays null after the id-and-name overload until the first showBalanceResponse.
     */
    protected BillingAccountInfo.BillingAccountData account;

    public static Intent createIntent(Context context, String accountId, String accountName) {
        return new Intent(context, BillingAccountActivity.class)
                .putExtra(EXTRA_ACCOUNT_ID, accountId)
                .putExtra(EXTRA_ACCOUNT_NAME, accountName);
    }

    /** The account as a balance-centric profile lists it, with what is due on it. */
    public static Intent createIntent(Context context, BillingAccountInfo.BillingAccountData account) {
        // Chains to the first overload so the id and name extras are always present, then adds the
        // whole account object.
        return createIntent(context, account.getId(), account.getLabel()).putExtra(EXTRA_ACCOUNT, account);
    }

    /**
     * Static access to the protected presenter for code outside this class.
     */
    public static BillingAccountContract.AccountDetailViewState getPresenter(BillingAccountActivity activity) {
        return activity.mPresenter;
    }

    /** The pay button: the account is paid. */
    public static void handleClick(BillingAccountActivity activity) {
        // Passes the current account object, which carries the latest response's balance if a
        // response has arrived.
        activity.mPresenter.setSelectedAccount(activity.getSelectedAccount());
    }

    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        // Injection first, so mBuilder is set; the presenter is tied to the account id from the
        // intent.
        mBuilder.attachPresenter(this, getIntent().getStringExtra(EXTRA_ACCOUNT_ID));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_billing_list);
        // Null when the intent holds no account object.
        account = (BillingAccountInfo.BillingAccountData) getIntent().getSerializableExtra(EXTRA_ACCOUNT);
        String name = getIntent().getStringExtra(EXTRA_ACCOUNT_NAME);
        ((TextView) findViewById(R.id.billing_list_title)).setText(name != null ? name : getIntent().getStringExtra(EXTRA_ACCOUNT_ID));
        TextView payButton = findViewById(R.id.billing_list_button);
        payButton.setText(mLanguageService.getTranslationString(R.string.pay_button));
        // The tap is handled by a BillingAccountClickListener2 bound to this activity.
        payButton.setOnClickListener(new BillingAccountClickListener2(this));
        // The spinner stays visible until showBalanceResponse hides it.
        findViewById(R.id.billing_list_progress).setVisibility(View.VISIBLE);
    }

    /** The balance, and a row for each bill. */
    @Override
    public void showBalanceResponse(BalanceAccountResponse response) {
        findViewById(R.id.billing_list_progress).setVisibility(View.GONE);
        TextView balance = findViewById(R.id.billing_list_subtitle);
        balance.setText(mLanguageService.getFormattedTranslation(R.string.billing_account_balance,
                AmountFormatter2.format(response.getBalance())));
        balance.setVisibility(View.VISIBLE);
        // Rebuilt on each response. The id and label come from the intent extras, the name is kept
        // from the previous object (null if there was none), and the balance comes from the
        // response.
        account = new BillingAccountInfo.BillingAccountData(getIntent().getStringExtra(EXTRA_ACCOUNT_ID),
                account != null ? account.getName() : null, getIntent().getStringExtra(EXTRA_ACCOUNT_NAME), response.getBalance());
        // The pay button shows only for a positive balance. A balance of 0, a negative one or a
        // missing one hides it.
        findViewById(R.id.billing_list_button).setVisibility(response.getBalance() != null
                && response.getBalance().getValue() > 0 ? View.VISIBLE : View.GONE);
        ViewGroup container = findViewById(R.id.billing_list_container);
        // Cleared first, so a second response replaces the rows instead of appending to them.
        container.removeAllViews();
        AccountActions actions = new AccountActions();
        // A null bill list gives no rows, but the balance is still shown.
        if (response.getBills() != null) {
            for (DetailedBill bill : response.getBills()) {
                container.addView(actions.createRow(bill));
            }
        }
    }

    @Override
    public BillingAccountInfo.BillingAccountData getSelectedAccount() {
        return account;
    }

    /** Makes the bill rows; a tap on one opens the bill. */
    public final class AccountActions {

        /**
         * The enclosing activity, reachable by code that holds an AccountActions.
         */
        public final BillingAccountActivity activity = BillingAccountActivity.this;

        View createRow(DetailedBill bill) {
            // Inflated without a parent; the caller adds it to the container.
            TextView row = (TextView) View.inflate(activity, R.layout.billing_row, null);
            // The title, two spaces, then the formatted total.
            row.setText(bill.getTitle() + "  " + AmountFormatter2.format(bill.getTotalAmount()));
            // The listener gets this AccountActions along with the bill.
            row.setOnClickListener(new BillClickListener(this, bill));
            return row;
        }
    }
}
