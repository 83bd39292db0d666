/*
 * Click listener for a contact row. Each click goes to ContactListItemView.handleClick, which
 * receives both the row captured at construction and the view that Android reports as clicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.contact.ContactListItemView;

public final class ContactClickListener implements View.OnClickListener {
    private final ContactListItemView view;

    public ContactClickListener(ContactListItemView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        ContactListItemView.handleClick(this.view, view);
    }

}
