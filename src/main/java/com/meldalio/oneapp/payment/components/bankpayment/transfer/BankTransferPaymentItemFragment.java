/*
 * Shows a bank-transfer payment for a list of payment orders. newInstance stores a copy of the
 * list in the arguments, and getInitData reads it back. init builds one text row and one details
 * link per order. initPresenter hands mStepHolder to mPaymentBuilder.attach, and onViewCreated
 * subscribes showStep to the same holder. Step 0 shows the orders and submit, and step 1 shows the
 * done message. The static onDetailsClicked and onSubmitClicked forward user actions to the
 * presenter, and showDetails and setActionText update the views.
 */
package com.meldalio.oneapp.payment.components.bankpayment.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.payment.data.entity.BankAccount;
import com.meldalio.oneapp.payment.data.entity.PaymentWithBankTransfer;

import java.util.ArrayList;
import java.util.List;

import app.ui.AmountFormatter2;
import app.ui.BankTransferDetailsClickListener;
import app.ui.BankTransferPaymentItemContracts;
import app.ui.BankTransferSubmitClickListener;
import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.LanguageService;
import app.ui.PaymentAttacher;
import app.ui.PaymentInjector;
import app.ui.PaymentStepHolder;
import app.ui.R;
import io.reactivex.disposables.Disposable;

/**
 * Paying by bank transfer: per payment order the account to transfer to, the amount and the
 * reference to give, its details on request; once the customer says the transfer is made, the
 * second step tells that the bill counts as paid when the transfer arrives.
 */
public class BankTransferPaymentItemFragment extends BaseFragment<BankTransferPaymentItemContracts.Presenter>
        implements BankTransferPaymentItemContracts.View {
    /**
     * Argument key under which newInstance stores the order list and getInitData reads it.
     */
    static final String EXTRA_ORDERS = "BankTransfer.orders";

    public PaymentAttacher mPaymentBuilder;
    public LanguageService mLanguageService;
    public EventTracker mAnalyticsUtil;

    protected final PaymentStepHolder mStepHolder = new PaymentStepHolder();
    protected Disposable mStepSubscription;
    protected LinearLayout mOrders;
    protected TextView mDetails;
    protected TextView mSubmit;
    protected TextView mDone;

    public static BankTransferPaymentItemFragment newInstance(List<PaymentWithBankTransfer> orders) {
        BankTransferPaymentItemFragment fragment = new BankTransferPaymentItemFragment();
        Bundle arguments = new Bundle();
        // The list is copied into an ArrayList because putSerializable needs a Serializable and
        // the list passed in may not be one.
        arguments.putSerializable(EXTRA_ORDERS, new ArrayList<>(orders));
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The account as the customer reads it: its holder, number and bank. */
    public static Object mapBankAccount(BankAccount bankAccount) {
        // Holder and number go on separate lines, and the bank name is added on a third line only
        // when it is non-null. For example, holder "A", number "123" and no bank give "A\n123".
        // The result is a String, so the cast to CharSequence in init holds.
        return bankAccount.getAccountHolder() + "\n" + bankAccount.getAccountNumber()
                + (bankAccount.getBankName() != null ? "\n" + bankAccount.getBankName() : "");
    }

    public static void onDetailsClicked(BankTransferPaymentItemFragment fragment, CharSequence title, CharSequence message) {
        // The title and message go to the presenter instead of being shown here.
        fragment.mPresenter.onDetailsRequested(title, message);
    }

    public static void onSubmitClicked(BankTransferPaymentItemFragment fragment) {
        // Submit changes no views itself; it asks the presenter for the second step.
        fragment.mPresenter.showSecondStep();
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        // The presenter side gets the same mStepHolder that onViewCreated subscribes to, so both
        // share the step state.
        mPaymentBuilder.attach(this, mStepHolder);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_bank_transfer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mOrders = view.findViewById(R.id.item_container);
        mDetails = view.findViewById(R.id.details);
        mSubmit = view.findViewById(R.id.submit_button);
        mDone = view.findViewById(R.id.message);
        mSubmit.setText(mLanguageService.getTranslationString(R.string.bank_transfer_submit));
        mSubmit.setOnClickListener(new BankTransferSubmitClickListener(this));
        // The views are looked up before subscribing because showStep touches all of them on every
        // emitted step.
        mStepSubscription = mStepHolder.step.observe().subscribe(this::showStep);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Disposed with the view, so no step is applied to the views of a destroyed layout.
        mStepSubscription.dispose();
        super.onDestroyView();
    }

    /** The orders (step 0), or the word that the transfer is made (step 1). */
    protected void showStep(int step) {
        // Only 0 and 1 are handled. Any other step, for example 2, hides the orders, submit and
        // done message alike.
        mOrders.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        mSubmit.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        mDone.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        // The done text is cleared outside step 1, so no message lingers when the view goes back
        // to step 0.
        mDone.setText(step == 1 ? mLanguageService.getTranslationString(R.string.bank_transfer_done) : null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<PaymentWithBankTransfer> getInitData() {
        // This reads back the ArrayList written by newInstance, hence the unchecked cast.
        // requireArguments throws if the fragment was created without arguments.
        return (List<PaymentWithBankTransfer>) requireArguments().getSerializable(EXTRA_ORDERS);
    }

    /** One row per order: what to transfer where, with which reference; its details on tap. */
    @Override
    public void init(List<PaymentWithBankTransfer> orders) {
        // Cleared first, so a second call to init replaces the rows instead of appending to them.
        mOrders.removeAllViews();
        for (PaymentWithBankTransfer order : orders) {
            TextView row = new TextView(getContext());
            // The account text is kept for the details link only; the row itself shows just the
            // formatted amount and the reference.
            CharSequence account = (CharSequence) mapBankAccount(order.getBankAccount());
            row.setText(mLanguageService.getFormattedTranslation(R.string.bank_transfer_order, AmountFormatter2.format(order.getAmount()),
                    order.getReference()));
            mOrders.addView(row);
            TextView details = new TextView(getContext());
            details.setText(mLanguageService.getTranslationString(R.string.bank_transfer_details));
            details.setOnClickListener(new BankTransferDetailsClickListener(this,
                    mLanguageService.getTranslationString(R.string.bank_transfer_recipient), account));
            mOrders.addView(details);
        }
        // With an empty order list there is nothing to transfer, so submit is disabled.
        mSubmit.setEnabled(!orders.isEmpty());
    }

    @Override
    public void showDetails(CharSequence title, CharSequence message) {
        mDetails.setVisibility(View.VISIBLE);
        // Title and message share the single details view, joined by a newline, and each call
        // replaces the earlier details.
        mDetails.setText(title + "\n" + message);
    }

    @Override
    public void setActionText(CharSequence text) {
        // Replaces the submit label set in onViewCreated.
        mSubmit.setText(text);
    }
}
