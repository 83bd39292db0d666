/*
 * Adapts TextChangeListenerHolder.LinkClickListener to an AmountItemListener. On each item click
 * it passes the clicked item text to TopUpAmountListItem.selectAmount, ignoring the view and the
 * link arguments.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.selectamount.element.TopUpAmountListItem;

public final class TopUpAmountItemClickListener implements TextChangeListenerHolder.LinkClickListener {
    private final TopUpAmountListItem.AmountItemListener listener;

    public TopUpAmountItemClickListener(TopUpAmountListItem.AmountItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, String item, String link) {
        TopUpAmountListItem.selectAmount(this.listener, item);
    }
}
