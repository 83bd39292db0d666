package app.ui;

import com.meldalio.oneapp.billing.components.selectbillingaccount.SelectBillingAccountActivity;
import com.meldalio.oneapp.billing.components.selectbillingaccount.elements.RadioButtonRowView;

import app.ui.mtv;

/**
 * Checks each row against the row fixed at creation, using the activity's static check. Values
 * must be RadioButtonRowView.
 */
public final class RadioRowSelectionPredicate implements mtv {

    private final RadioButtonRowView row;

    public RadioRowSelectionPredicate(final RadioButtonRowView row) {
        this.row = row;
    }

    @Override
    public final boolean test(final Object row) {
        return SelectBillingAccountActivity.isOtherRow(this.row, (RadioButtonRowView) row);
    }
}
