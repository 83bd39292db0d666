/*
 * Click listener for a contact row. It hands the parent item actions and the item state captured
 * at construction to the static ItemActions.onContactClick.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.FrequentRecipientsListItemView;
import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.contact.ContactListItemView;

public final class ContactItemClickListener implements View.OnClickListener {
    private final FrequentRecipientsListItemView.ItemActions parent;
    private final FrequentRecipientsItemViewModel.ItemState state;
    private final ContactListItemView view;

    public ContactItemClickListener(FrequentRecipientsListItemView.ItemActions parent, FrequentRecipientsItemViewModel.ItemState model, ContactListItemView view) {
        this.parent = parent;
        this.state = model;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored. The action receives only the parent actions object and the
        // item state held since construction.
        FrequentRecipientsListItemView.ItemActions.onContactClick(parent, state);
    }

}
