/*
 * Checked-change listener that passes the new checked state, together with the RecurringCardView
 * captured at construction, to the static onRecurringCheckedChanged. The CompoundButton argument
 * is not used.
 */
package app.ui;

import android.widget.CompoundButton;

import com.meldalio.oneapp.payment.components.recurringcard.RecurringCardView;

public final class RecurringCardCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final RecurringCardView view;

    public RecurringCardCheckedListener(RecurringCardView recurringCardView) {
        view = recurringCardView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        RecurringCardView.onRecurringCheckedChanged(view, checked);
    }
}
