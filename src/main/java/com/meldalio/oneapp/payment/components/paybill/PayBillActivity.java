package com.meldalio.oneapp.payment.components.paybill;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.billing.data.entity.bill.Bill;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;
import com.meldalio.oneapp.payment.components.basepayment.BasePaymentActivity;
import com.meldalio.oneapp.payment.components.bankpayment.transfer.BankTransferPaymentItemFragment;
import com.meldalio.oneapp.payment.components.paybill.orderitem.BillItemView;
import com.meldalio.oneapp.payment.components.companyvatinvoice.CompanyVatInvoiceView;
import com.meldalio.oneapp.payment.components.paybylinkemailcard.PayByLinkEmailCardView;
import com.meldalio.oneapp.payment.components.paymentmethodselector.PaymentMethodSelectorView;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;
import com.meldalio.oneapp.payment.data.entity.PaymentWithBankTransfer;

import java.util.ArrayList;
import java.util.List;

import app.ui.AmountDueItem;
import app.ui.AmountFormatter2;
import app.ui.Bill2;
import app.ui.BillRepository;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.PayBillContract;
import app.ui.PaymentCardView;
import app.ui.PaymentInjector;
import app.ui.PaymentProgressDialog;
import app.ui.R;

/**
 * Pays bills, or the dues of billing accounts: lists them with their total, offers the customer's
 * stored card and pays them all at once with it. Opened for a bill or a billing account, it pays
 * the unpaid bills it finds there. While the payment runs the progress dialog shows; its result
 * opens on the payment success or payment error screen.
 */
public class PayBillActivity extends BasePaymentActivity<PayBillContract.PayBillPresenter> implements PayBillContract.PayBillView {
    static final String EXTRA_BILLS = "Param.Bills";
    static final String EXTRA_DUES = "Param.Dues";
    static final String EXTRA_TOTAL = "Param.Total";
    static final String EXTRA_PARTIAL_PAYMENT = "Param.PartialPayment";
    static final String EXTRA_BILL_ID = "Param.BillId";
    static final String EXTRA_ACCOUNT_ID = "Param.AccountId";

    @Injected
    public BillRepository mBillRepository;

    LinearLayout mItemContainer;
    TextView mTotalAmountTv;
    TextView mBaseCardTitle;
    LinearLayout mBillCardContainer;

    protected View mPayButton;
    protected TextView mMessage;
    protected List<? extends Bill2> mBills;
    protected Money mTotal;
    protected PaymentMethodType mMethod;
    protected PaymentProgressDialog mProgressDialog;
    /** A business customer's company receipt card (null for anyone else), and whether it is complete. */
    protected CompanyVatInvoiceView mCompanyReceipt;
    protected boolean mCompanyReceiptComplete;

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

    /**
     * The payment of the unpaid bills of a billing account, or only of the bill given.
     */
    public static Intent createIntent(Context context, String billId, String accountId) {
        return new Intent(context, PayBillActivity.class)
                .putExtra(EXTRA_BILL_ID, billId)
                .putExtra(EXTRA_ACCOUNT_ID, accountId);
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        mPaymentBuilder.attach(this, mBillRepository);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_pay_bill);
        mPayButton = findViewById(R.id.continue_button);
        mMessage = findViewById(R.id.message);
        // the card offered is the customer's stored (tokenized) card
        mBaseCardTitle.setText(mLanguageService.getTranslationString(R.string.payment_method_tokenized_card));
        ((TextView) mPayButton).setText(mLanguageService.getTranslationString(R.string.pay_button));
        addPaymentCard(mBillCardContainer, "bill", mPayButton);
        mPayButton.setOnClickListener(v -> pay());
        // a business customer's payment is receipted to the company, whose details come with it
        mCompanyReceipt = mPaymentBuilder.provideCompanyVatInvoiceCard(this, enabled -> mCompanyReceiptComplete = enabled);
        if (mCompanyReceipt != null) {
            ((ViewGroup) findViewById(R.id.company_receipt_container)).addView(mCompanyReceipt);
        }
        mPresenter.loadPaymentMethods();
        List<? extends AmountDueItem> dues = getDues();
        if (getIntent().hasExtra(EXTRA_BILLS) || !dues.isEmpty()) {
            @SuppressWarnings("unchecked")
            List<? extends Bill2> bills = (List<? extends Bill2>) getIntent().getSerializableExtra(EXTRA_BILLS);
            showItems(bills != null ? bills : new ArrayList<>(), dues, (Money) getIntent().getSerializableExtra(EXTRA_TOTAL));
        } else {
            mPresenter.loadBills(getIntent().getStringExtra(EXTRA_BILL_ID), getIntent().getStringExtra(EXTRA_ACCOUNT_ID));
        }
    }

    /**
     * The choice of the payment method heads the payment; the method picked shows its card.
     */
    @Override
    public void showPaymentMethods(PaymentCardView methods) {
        ViewGroup container = findViewById(R.id.payment_method_container);
        container.removeAllViews();
        container.addView((View) methods);
        if (methods instanceof PaymentMethodSelectorView) {
            ((PaymentMethodSelectorView) methods).setOnMethodSelectedListener(this::showMethod);
        }
    }

    /**
     * The card of the method picked: the stored card (paid with the pay button), or the payment
     * orders of a bank transfer; Google Pay has no card, the pay button pays with the wallet.
     */
    protected void showMethod(PaymentMethodType type) {
        boolean card = type == PaymentMethodType.TOKENIZED_CARD || type == PaymentMethodType.BANK_CARD;
        mBaseCardTitle.setVisibility(card ? View.VISIBLE : View.GONE);
        mBillCardContainer.setVisibility(card ? View.VISIBLE : View.GONE);
        mPayButton.setVisibility(card ? View.VISIBLE : View.GONE);
        findViewById(R.id.bank_transfer_container).setVisibility(type == PaymentMethodType.BANK_ACCOUNT_TRANSFER ? View.VISIBLE : View.GONE);
        mMethod = type;
        ViewGroup link = findViewById(R.id.pay_by_link_container);
        link.setVisibility(type == PaymentMethodType.PAY_BY_LINK ? View.VISIBLE : View.GONE);
        if (type == PaymentMethodType.PAY_BY_LINK || type == PaymentMethodType.GOOGLE_PAY) {
            mPayButton.setVisibility(View.VISIBLE);
            mPayButton.setEnabled(true);
        }
        if (type == PaymentMethodType.PAY_BY_LINK) {
            if (link.getChildCount() == 0) {
                mPresenter.loadPayByLink();
            }
        }
        if (type == PaymentMethodType.BANK_ACCOUNT_TRANSFER && mBills != null) {
            List<String> billIds = new ArrayList<>();
            for (Bill2 bill : mBills) {
                billIds.add(((Bill) bill).getId());
            }
            mPresenter.loadBankTransfer(billIds);
        }
    }

    @Override
    public void showPayByLink(PaymentCardView card) {
        ((ViewGroup) findViewById(R.id.pay_by_link_container)).addView((View) card);
    }

    @Override
    public void showBankTransfer(List<PaymentWithBankTransfer> orders) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.bank_transfer_container, BankTransferPaymentItemFragment.newInstance(orders))
                .commitNow();
    }

    @Override
    public void showBills(List<UnpaidBill> bills, Money total) {
        showItems(bills, getDues(), total);
    }

    /**
     * One row per bill and per account, then the total.
     */
    protected void showItems(List<? extends Bill2> bills, List<? extends AmountDueItem> dues, Money total) {
        mBills = bills;
        mTotal = total;
        mItemContainer.removeAllViews();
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
        mTotalAmountTv.setText(AmountFormatter2.format(total));
    }

    /**
     * Pays every listed bill and account with the chosen method; nothing happens while no method
     * is ready or nothing is listed.
     */
    protected void pay() {
        if (mMethod == PaymentMethodType.PAY_BY_LINK) {
            payByLink();
            return;
        }
        PaymentMethodRequestWrapper paymentData = mMethod == PaymentMethodType.GOOGLE_PAY
                ? new PaymentMethodRequestWrapper(false, new PaymentMethodRequest(null, null, PaymentMethodType.GOOGLE_PAY, null, null))
                : getPaymentData();
        if (paymentData == null || (mBills == null || mBills.isEmpty()) && getDues().isEmpty()) {
            return;
        }
        // the company receipt's details are all required; they are kept for the next payment
        if (mCompanyReceipt != null) {
            if (!mCompanyReceiptComplete) {
                mCompanyReceipt.getPresenter().validate();
                return;
            }
            mCompanyReceipt.getPresenter().setReceiptInfo(mCompanyReceipt.getData());
        }
        mPresenter.pay(getItems(), paymentData, mTotal, getPaymentId());
    }

    /** What the payment pays: each bill listed (with partial payment what remains on it) and each account. */
    protected List<PaymentItem> getItems() {
        boolean partialPayment = getIntent().getBooleanExtra(EXTRA_PARTIAL_PAYMENT, false);
        List<PaymentItem> items = new ArrayList<>();
        for (Bill2 bill : mBills) {
            items.add(new PaymentItem((Bill) bill, partialPayment));
        }
        for (AmountDueItem due : getDues()) {
            items.add(new PaymentItem(due));
        }
        return items;
    }

    /**
     * The link of the payment goes to the address of the card; nothing is sent while the address
     * is not one.
     */
    protected void payByLink() {
        ViewGroup link = findViewById(R.id.pay_by_link_container);
        Object email = link.getChildCount() > 0 ? ((PayByLinkEmailCardView) link.getChildAt(0)).getData() : null;
        if (email == null || (mBills == null || mBills.isEmpty()) && getDues().isEmpty()) {
            return;
        }
        mPresenter.payByLink(getItems(), (String) email, getPaymentId());
    }

    /**
     * The bill, or else the billing account, the payment is for (the first bill of a list given,
     * or else the first account whose dues are paid, by the name its row shows).
     */
    protected String getPaymentId() {
        String billId = getIntent().getStringExtra(EXTRA_BILL_ID);
        String accountId = getIntent().getStringExtra(EXTRA_ACCOUNT_ID);
        if (billId == null && accountId == null && mBills != null && !mBills.isEmpty()) {
            return ((Bill) mBills.get(0)).getId();
        }
        if (billId == null && accountId == null && !getDues().isEmpty()) {
            return getDues().get(0).getLabel() != null ? getDues().get(0).getLabel() : getDues().get(0).getId();
        }
        return billId != null ? billId : accountId;
    }

    @SuppressWarnings("unchecked")
    protected List<? extends AmountDueItem> getDues() {
        List<? extends AmountDueItem> dues = (List<? extends AmountDueItem>) getIntent().getSerializableExtra(EXTRA_DUES);
        return dues != null ? dues : new ArrayList<>();
    }

    /**
     * The progress dialog shows while the payment runs; once it is dismissed the presenter opens
     * the payment's result.
     */
    @Override
    public void showPaymentProgress(boolean inProgress) {
        mPayButton.setEnabled(!inProgress);
        if (inProgress) {
            mProgressDialog = new PaymentProgressDialog(this, mLanguageService.getTranslationString(R.string.payment_in_progress),
                    () -> mPresenter.onProgressDismissed());
            mProgressDialog.show();
        } else if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * The bills could not be read: the reason is shown.
     */
    @Override
    public void showPaymentError(String message) {
        mMessage.setVisibility(View.VISIBLE);
        mMessage.setText(message != null ? message : mLanguageService.getTranslationString(R.string.errorGeneric));
    }
}
