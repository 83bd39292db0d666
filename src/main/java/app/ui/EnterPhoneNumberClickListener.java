/*
 * Click listener that passes every click to the static
 * EnterMobilePhoneNumberView.onPhoneNumberClick. It differs from
 * EnterMobilePhoneNumberClickListener only in the handler it calls, and it also ignores the
 * clicked View.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.EnterphonenumberView.EnterMobilePhoneNumberView;

public final class EnterPhoneNumberClickListener implements View.OnClickListener {
    private final EnterMobilePhoneNumberView phoneNumberView;

    public EnterPhoneNumberClickListener(EnterMobilePhoneNumberView enterMobilePhoneNumberView) {
        this.phoneNumberView = enterMobilePhoneNumberView;
    }

    @Override
    public final void onClick(View view) {
        EnterMobilePhoneNumberView.onPhoneNumberClick(this.phoneNumberView);
    }
}
