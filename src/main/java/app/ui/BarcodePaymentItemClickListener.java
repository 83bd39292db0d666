/*
 * Forwards every click on the view it is attached to to the static
 * BarcodePaymentItemFragment.handleItemClick, passing the fragment given at construction.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.bankpayment.barcode.BarcodePaymentItemFragment;

public final class BarcodePaymentItemClickListener implements View.OnClickListener
{
    private final BarcodePaymentItemFragment fragment;

    public BarcodePaymentItemClickListener(BarcodePaymentItemFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v)
    {
        BarcodePaymentItemFragment.handleItemClick(fragment);
    }
}
