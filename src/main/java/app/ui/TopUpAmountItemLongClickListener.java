/*
 * Adapts TextChangeListenerHolder.LinkClickListener to an AmountItemListener. On each item click
 * it passes the item text to TopUpAmountListItem.longPressAmount, ignoring the view and the link
 * arguments.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.selectamount.element.TopUpAmountListItem;

public final class TopUpAmountItemLongClickListener implements TextChangeListenerHolder.LinkClickListener {
    private final TopUpAmountListItem.AmountItemListener listener;

    public TopUpAmountItemLongClickListener(TopUpAmountListItem.AmountItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, String item, String link) {
        TopUpAmountListItem.longPressAmount(this.listener, item);
    }
}
