/*
 * Click listener that captures a fragment plus a title and message at creation time and, on each
 * click, passes those same three values to the fragment's static onDetailsClicked, whatever view
 * was clicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.bankpayment.transfer.BankTransferPaymentItemFragment;

public final class BankTransferDetailsClickListener implements View.OnClickListener {
    private final BankTransferPaymentItemFragment fragment;
    private final CharSequence title;
    private final CharSequence message;

    public BankTransferDetailsClickListener(
            BankTransferPaymentItemFragment fragment,
            CharSequence title,
            CharSequence message) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        BankTransferPaymentItemFragment.onDetailsClicked(fragment, title, message);
    }
}
