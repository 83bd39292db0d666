/*
 * Sends any click to the static PayForOtherBillsCardWidget.onCardClick for the card widget
 * captured at construction. The clicked view itself is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.payforotherbillsWidget.PayForOtherBillsCardWidget;

public final class PayForOtherBillsCardClickListener implements View.OnClickListener {
    private final PayForOtherBillsCardWidget widget;

    public PayForOtherBillsCardClickListener(PayForOtherBillsCardWidget payForOtherBillsCardWidget) {
        this.widget = payForOtherBillsCardWidget;
    }

    @Override
    public void onClick(View view) {
        PayForOtherBillsCardWidget.onCardClick(this.widget);
    }
}
