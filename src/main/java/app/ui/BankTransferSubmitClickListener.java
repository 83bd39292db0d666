/*
 * Click listener that keeps one fragment and, on every click, calls the fragment's static
 * onSubmitClicked with it, ignoring the clicked view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.bankpayment.transfer.BankTransferPaymentItemFragment;

public final class BankTransferSubmitClickListener implements View.OnClickListener {
    private final BankTransferPaymentItemFragment fragment;

    public BankTransferSubmitClickListener(BankTransferPaymentItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BankTransferPaymentItemFragment.onSubmitClicked(fragment);
    }
}
