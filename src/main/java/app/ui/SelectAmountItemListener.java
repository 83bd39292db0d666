/*
 * Adapts TopUpAmountListItem.AmountItemListener to SelectAmountView. Each selected amount label is
 * passed unchanged, together with the stored view, to the static
 * SelectAmountView.handleAmountSelected.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.selectamount.SelectAmountView;
import com.meldalio.oneapp.payment.components.selectamount.element.TopUpAmountListItem;

public final class SelectAmountItemListener implements TopUpAmountListItem.AmountItemListener {
    private final SelectAmountView view;

    public SelectAmountItemListener(SelectAmountView view) {
        this.view = view;
    }

    @Override
    public void onAmountSelected(String label) {
        SelectAmountView.handleAmountSelected(this.view, label);
    }
}
