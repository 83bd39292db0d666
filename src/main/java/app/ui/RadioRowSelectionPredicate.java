/*
 * Predicate built around one radio row, which it compares with each tested item through the
 * selection activity's static isOtherRow.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.selectbillingaccount.SelectBillingAccountActivity;
import com.meldalio.oneapp.billing.components.selectbillingaccount.elements.RadioButtonRowView;

import io.reactivex.functions.Predicate;

public final class RadioRowSelectionPredicate implements Predicate {

    private final RadioButtonRowView row;

    public RadioRowSelectionPredicate(final RadioButtonRowView row) {
        this.row = row;
    }

    @Override
    public final boolean test(final Object row) {
        // this.row is the row captured at construction and goes first, while the parameter named
        // row is the tested item, cast and passed second.
        return SelectBillingAccountActivity.isOtherRow(this.row, (RadioButtonRowView) row);
    }
}
