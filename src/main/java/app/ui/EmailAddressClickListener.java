package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.AccountManagerInfoCard.AccountManagerInfoCardWidget;

/**
 * Click listener that forwards to the account manager card's static onEmailAddressClicked. The clicked View
 * argument is not used.
 */
public final class EmailAddressClickListener implements View.OnClickListener {
    private final AccountManagerInfoCardWidget widget;

    public EmailAddressClickListener(AccountManagerInfoCardWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        AccountManagerInfoCardWidget.onEmailAddressClicked(widget);
    }
}
