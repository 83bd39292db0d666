/*
 * Long-click listener for a contact row that delegates to ContactListItemView.handleLongClick. The
 * boolean that method returns goes back to Android, where true marks the long press as consumed.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.contact.ContactListItemView;

public final class ContactItemLongClickListener implements View.OnLongClickListener {
    private final ContactListItemView view;

    public ContactItemLongClickListener(ContactListItemView view) {
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        return ContactListItemView.handleLongClick(this.view, view);
    }

}
