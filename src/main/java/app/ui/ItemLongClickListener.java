/*
 * Long-click listener for a recipient row. It calls onItemLongClick with the listItemView of the
 * parent actions captured at construction.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.FrequentRecipientsListItemView;

public final class ItemLongClickListener implements View.OnLongClickListener {
    private final FrequentRecipientsListItemView.ItemActions parent;
    private final FrequentRecipientsItemViewModel.ItemState model;

    public ItemLongClickListener(FrequentRecipientsListItemView.ItemActions view, FrequentRecipientsItemViewModel.ItemState model) {
        this.parent = view;
        this.model = model;
    }

    @Override
    public final boolean onLongClick(View view) {
        FrequentRecipientsListItemView.onItemLongClick(parent.listItemView);
        // Always returns true, so Android treats the long press as consumed and dispatches no
        // click for it.
        return true;
    }

}
