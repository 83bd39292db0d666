/*
 * Click listener that calls the static RecurringCardView.onCardClicked with the card view given at
 * construction, whatever View was clicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.recurringcard.RecurringCardView;

public final class RecurringCardClickListener implements View.OnClickListener {
    private final RecurringCardView view;

    public RecurringCardClickListener(RecurringCardView recurringCardView) {
        view = recurringCardView;
    }

    @Override
    public final void onClick(View view) {
        RecurringCardView.onCardClicked(this.view);
    }
}
