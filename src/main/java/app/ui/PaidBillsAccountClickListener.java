/*
 * Binds one billing account to a click. Each click calls the static
 * PaidBillsWidget.onBillingAccountClick with the widget and account captured at construction, so
 * every account row needs its own listener instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.paidbillswidget.PaidBillsWidget;
import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount;

public final class PaidBillsAccountClickListener implements View.OnClickListener {
    private final BillingAccountsAndAmount account;
    private final PaidBillsWidget widget;

    public PaidBillsAccountClickListener(PaidBillsWidget paidBillsWidget, BillingAccountsAndAmount billingAccountsAndAmount) {
        this.widget = paidBillsWidget;
        this.account = billingAccountsAndAmount;
    }

    @Override
    public void onClick(View view) {
        PaidBillsWidget.onBillingAccountClick(this.widget, this.account);
    }
}
