/*
 * Click listener bound to one AdditionalInfoItem. On each click it passes that item and the
 * captured fragment to onPaymentItemClicked, so many instances can share one handler while each
 * reports its own item.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addbillingaddress.fragment.AddBillingAddressFragment;

public final class PaymentItemClickListener implements View.OnClickListener {
    private final AdditionalInfoItem additionalInfoItem;
    private final AddBillingAddressFragment fragment;

    public PaymentItemClickListener(AddBillingAddressFragment addBillingAddressFragment, AdditionalInfoItem additionalInfoItem) {
        this.fragment = addBillingAddressFragment;
        this.additionalInfoItem = additionalInfoItem;
    }

    @Override
    public final void onClick(View view) {
        AddBillingAddressFragment.onPaymentItemClicked(this.fragment, this.additionalInfoItem);
    }
}
