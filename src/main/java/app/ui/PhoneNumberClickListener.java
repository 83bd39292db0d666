package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.AccountManagerInfoCard.AccountManagerInfoCardWidget;

/**
 * Click listener that forwards to the account manager card's static onPhoneNumberClicked. The clicked View
 * argument is not used.
 */
public final class PhoneNumberClickListener implements View.OnClickListener {
    private final AccountManagerInfoCardWidget widget;

    public PhoneNumberClickListener(AccountManagerInfoCardWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        AccountManagerInfoCardWidget.onPhoneNumberClicked(widget);
    }
}
