/*
 * Consumer that passes each emitted value, together with the expanded flag, item list and selected
 * flag captured at construction, to FrequentRecipientsListItemView.bindItem.
 */
package app.ui;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.FrequentRecipientsListItemView;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListItemBindCallback implements Consumer {
    private final FrequentRecipientsListItemView view;
    private final boolean expanded;
    private final List items;
    private final boolean selected;

    public ListItemBindCallback(FrequentRecipientsListItemView view, boolean expanded, List items, boolean selected) {
        this.view = view;
        this.expanded = expanded;
        this.items = items;
        this.selected = selected;
    }

    @Override
    public final void accept(Object t) {
        // The emitted value must be an Object[], or the cast throws ClassCastException.
        FrequentRecipientsListItemView.bindItem(view, expanded, items, selected, (Object[]) t);
    }

}
