package com.meldalio.oneapp.billing.components.unpaidbilllistitem;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;

import app.ui.BillingAccountClickListener3;
import app.ui.BillingBuilder;
import app.ui.UnpaidBillClickListener;
import app.ui.UnpaidBillSelectClickListener;
import app.ui.BillingIntents;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.LifecycleStep;
import app.ui.Navigable;
import app.ui.R;
import app.ui.Translator;
import app.ui.UnpaidBillsContract;

import io.reactivex.Observable;
import javax.inject.Inject;

/**
 * One row of the unpaid bills widget: a single bill or a whole billing account, with a check box to
 * pick it for payment. The row's presenter pushes the formatted texts; a tap on the row opens the
 * bill or the account.
 */
public class UnpaidBillListItem extends LinearLayout implements UnpaidBillsContract.View2 {
    @Inject
    public BillingBuilder mBillingBuilder;
    @Inject
    public Translator mLanguageService;
    @Inject
    public DateFormatUtil mDateFormatUtil;
    protected UnpaidBillsContract.Presenter presenter;
    /** The widget picks bills for payment: only then can the check box show. */
    protected final boolean checkboxMode;
    protected final CheckBox mCheckBox;
    protected final TextView mTitle;
    protected final TextView mAmount;
    protected final TextView mBillId;
    protected final TextView mBillingPeriod;
    protected final TextView mDueDate;
    protected final TextView mOverdue;
    protected final TextView mType;

    public UnpaidBillListItem(Context context, boolean checkboxMode) {
        super(context);
        this.checkboxMode = checkboxMode;
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        inflate(context, R.layout.unpaid_bill_list_item, this);
        mCheckBox = findViewById(R.id.unpaid_bill_item_checkbox);
        mTitle = findViewById(R.id.unpaid_bill_item_title);
        mAmount = findViewById(R.id.unpaid_bill_item_amount);
        mBillId = findViewById(R.id.unpaid_bill_item_id);
        mBillingPeriod = findViewById(R.id.unpaid_bill_item_period);
        mDueDate = findViewById(R.id.unpaid_bill_item_due_date);
        mOverdue = findViewById(R.id.unpaid_bill_item_overdue);
        mType = findViewById(R.id.unpaid_bill_item_type);
        ((BillingIntents) mBillingBuilder).attachPresenter(this);
    }

    public void setPresenter(UnpaidBillsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        presenter.bindToLifecycle(lifecycle);
    }

    /**
     * The check box shows only in check box mode and when the widget asks for it.
     */
    public void setCheckedVisibility(boolean visible) {
        mCheckBox.setVisibility(checkboxMode && visible ? View.VISIBLE : View.GONE);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mCheckBox.setOnCheckedChangeListener(listener);
    }

    /** Where the row shows its check box, a tap picks the bill (or unpicks it); else it opens the bill. */
    public void bindUnpaidBill(final UnpaidBill bill, boolean checked) {
        presenter.bindBill(bill, checked);
        setOnClickListener(mCheckBox.getVisibility() == View.VISIBLE ? new UnpaidBillSelectClickListener(this, bill)
                : new UnpaidBillClickListener(this, bill));
    }

    public void bindBillingAccount(final BillingAccountInfo.BillingAccountData account, boolean checked) {
        presenter.bindBillingAccount(account, checked);
        setOnClickListener(new BillingAccountClickListener3(this, account));
    }

    /** The row of a bill was tapped: its presenter opens it. */
    public static void onBillClicked(UnpaidBillListItem item, UnpaidBill bill) {
        item.presenter.onBillClicked(bill);
    }

    /** The row of a bill was tapped where bills are picked: its check box turns, unless it is disabled. */
    public static void onBillSelected(UnpaidBillListItem item, UnpaidBill bill) {
        if (item.mCheckBox.isEnabled()) {
            item.mCheckBox.toggle();
        }
    }

    /** The row of a billing account was tapped: its presenter opens it. */
    public static void onAccountClicked(UnpaidBillListItem item, BillingAccountInfo.BillingAccountData account) {
        item.presenter.onBillingAccountClicked(account);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mCheckBox.setEnabled(enabled);
    }

    @Override
    public void setAmount(String amount) {
        mAmount.setText(amount);
    }

    @Override
    public void setBillId(String billId) {
        mBillId.setText(billId);
    }

    @Override
    public void setBillingPeriod(String period) {
        mBillingPeriod.setText(period);
        mBillingPeriod.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCheckBoxDisable() {
        mCheckBox.setEnabled(false);
    }

    @Override
    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    /**
     * The due date and the overdue text share the row's date line: the one set last shows.
     */
    @Override
    public void setDueDate(String dueDate) {
        mDueDate.setText(dueDate);
        mDueDate.setVisibility(View.VISIBLE);
        mOverdue.setVisibility(View.GONE);
    }

    @Override
    public void setOverdue(String overdue) {
        mOverdue.setText(overdue);
        mOverdue.setVisibility(View.VISIBLE);
        mDueDate.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setType(String type) {
        mType.setText(type);
        mType.setVisibility(type == null || type.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
