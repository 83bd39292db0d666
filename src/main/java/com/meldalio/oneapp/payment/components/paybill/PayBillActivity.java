package com.meldalio.oneapp.payment.components.paybill;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.billing.data.entity.bill.Bill;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.payment.components.basepayment.BasePaymentActivity;
import com.meldalio.oneapp.payment.components.paybill.orderitem.BillItemView;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

import java.util.ArrayList;
import java.util.List;

import app.ui.AmountDueItem;
import app.ui.AmountFormatter2;
import app.ui.Bill2;
import app.ui.ComponentProvider;
import app.ui.PayBillContract;
import app.ui.PaymentInjector;
import app.ui.R;

/**
 * Pays bills, or the dues of billing accounts: lists them with their total, offers the customer's
 * stored card and pays them all at once with it.
 */
public class PayBillActivity extends BasePaymentActivity<PayBillContract.PayBillPresenter> implements PayBillContract.PayBillView {
    static final String EXTRA_BILLS = "Param.Bills";
    static final String EXTRA_DUES = "Param.Dues";
    static final String EXTRA_TOTAL = "Param.Total";
    static final String EXTRA_PARTIAL_PAYMENT = "Param.PartialPayment";

    LinearLayout mItemContainer;
    TextView mTotalAmountTv;
    TextView mBaseCardTitle;
    LinearLayout mBillCardContainer;

    protected View mPayButton;
    protected TextView mMessage;

    /**
     * The payment of the bills; with partial payment each bill is paid by what remains on it.
     */
    public static Intent createIntent(Context context, List<? extends Bill2> bills, Money total, boolean partialPayment) {
        return new Intent(context, PayBillActivity.class)
                .putExtra(EXTRA_BILLS, new ArrayList<>(bills))
                .putExtra(EXTRA_TOTAL, total)
                .putExtra(EXTRA_PARTIAL_PAYMENT, partialPayment);
    }

    /**
     * The payment of what is due on the billing accounts.
     */
    public static Intent createDuesIntent(Context context, List<? extends AmountDueItem> dues, Money total) {
        return new Intent(context, PayBillActivity.class)
                .putExtra(EXTRA_DUES, new ArrayList<>(dues))
                .putExtra(EXTRA_TOTAL, total);
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        mPaymentBuilder.attach(this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_pay_bill);
        mPayButton = findViewById(R.id.continue_button);
        mMessage = findViewById(R.id.message);
        List<? extends Bill2> bills = getBills();
        List<? extends AmountDueItem> dues = getDues();
        for (int i = 0; i < bills.size(); i++) {
            BillItemView item = new BillItemView(this);
            item.setUpView(bills.get(i), i < bills.size() - 1);
            mItemContainer.addView(item);
        }
        for (int i = 0; i < dues.size(); i++) {
            BillItemView item = new BillItemView(this);
            item.setUpBillingAccountView(dues.get(i), i < dues.size() - 1);
            mItemContainer.addView(item);
        }
        mTotalAmountTv.setText(AmountFormatter2.format((Money) getIntent().getSerializableExtra(EXTRA_TOTAL)));
        mBaseCardTitle.setText(R.string.pay_button);
        addPaymentCard(mBillCardContainer, "bill", mPayButton);
        mPayButton.setOnClickListener(v -> pay());
    }

    /**
     * Pays every listed bill and account with the chosen method; nothing happens while no method
     * is ready.
     */
    protected void pay() {
        PaymentMethodRequestWrapper paymentData = getPaymentData();
        if (paymentData == null) {
            return;
        }
        boolean partialPayment = getIntent().getBooleanExtra(EXTRA_PARTIAL_PAYMENT, false);
        List<PaymentItem> items = new ArrayList<>();
        for (Bill2 bill : getBills()) {
            items.add(new PaymentItem((Bill) bill, partialPayment));
        }
        for (AmountDueItem due : getDues()) {
            items.add(new PaymentItem(due));
        }
        mPresenter.pay(items, paymentData);
    }

    @SuppressWarnings("unchecked")
    protected List<? extends Bill2> getBills() {
        List<? extends Bill2> bills = (List<? extends Bill2>) getIntent().getSerializableExtra(EXTRA_BILLS);
        return bills != null ? bills : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    protected List<? extends AmountDueItem> getDues() {
        List<? extends AmountDueItem> dues = (List<? extends AmountDueItem>) getIntent().getSerializableExtra(EXTRA_DUES);
        return dues != null ? dues : new ArrayList<>();
    }

    @Override
    public void showPaymentProgress(boolean inProgress) {
        mPayButton.setEnabled(!inProgress);
        mPaymentCard.setProgressBarVisibility(inProgress);
    }

    /**
     * The bills are paid: the message replaces the pay button.
     */
    @Override
    public void showPaymentSuccess(String transactionId, String message) {
        mPayButton.setVisibility(View.GONE);
        mMessage.setVisibility(View.VISIBLE);
        mMessage.setText(message);
    }

    /**
     * The payment was refused: the reason is shown and the customer may try again.
     */
    @Override
    public void showPaymentError(String message) {
        mMessage.setVisibility(View.VISIBLE);
        mMessage.setText(message != null ? message : getString(R.string.errorGeneric));
    }
}
