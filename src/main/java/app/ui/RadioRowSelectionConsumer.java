/*
 * Shared stateless consumer that casts each received item to a radio row and resets it through the
 * selection activity's static resetRow.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.selectbillingaccount.SelectBillingAccountActivity;
import com.meldalio.oneapp.billing.components.selectbillingaccount.elements.RadioButtonRowView;

import io.reactivex.functions.Consumer;

public final class RadioRowSelectionConsumer implements Consumer {

    public static final RadioRowSelectionConsumer INSTANCE = new RadioRowSelectionConsumer();

    @Override
    public final void accept(final Object row) {
        SelectBillingAccountActivity.resetRow((RadioButtonRowView) row);
    }
}
