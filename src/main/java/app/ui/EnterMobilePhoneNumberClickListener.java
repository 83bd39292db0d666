/*
 * Click listener that passes every click to the static
 * EnterMobilePhoneNumberView.onMobilePhoneNumberClick with the captured view. The clicked View
 * argument is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.EnterphonenumberView.EnterMobilePhoneNumberView;

public final class EnterMobilePhoneNumberClickListener implements View.OnClickListener {
    private final EnterMobilePhoneNumberView phoneNumberView;

    public EnterMobilePhoneNumberClickListener(EnterMobilePhoneNumberView enterMobilePhoneNumberView) {
        this.phoneNumberView = enterMobilePhoneNumberView;
    }

    @Override
    public final void onClick(View view) {
        EnterMobilePhoneNumberView.onMobilePhoneNumberClick(this.phoneNumberView);
    }
}
