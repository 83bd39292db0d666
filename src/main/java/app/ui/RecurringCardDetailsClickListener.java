/*
 * Click listener that calls the static RecurringCardView.onDetailsClicked for the card view
 * captured at construction. The clicked View is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.recurringcard.RecurringCardView;

public final class RecurringCardDetailsClickListener implements View.OnClickListener {
    private final RecurringCardView view;

    public RecurringCardDetailsClickListener(RecurringCardView recurringCardView) {
        view = recurringCardView;
    }

    @Override
    public final void onClick(View view) {
        RecurringCardView.onDetailsClicked(this.view);
    }
}
