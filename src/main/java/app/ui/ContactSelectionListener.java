package app.ui;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;

/**
 * Callback taking a display entry and a boolean flag.
 * <p>
 * Listeners take the entry under the contact type that suits them; each default passes the call
 * on to the next one, so the display view reaches whichever one a listener implements.
 */
public interface ContactSelectionListener {
    default void onSelectionChanged(ContactDisplayView.Entry entry, boolean selected) {
        onSelectionChanged((ContactDisplayView.Contact) entry, selected);
    }

    default void onSelectionChanged(ContactDisplayView.Contact contact, boolean selected) {
        onSelectionChanged(contact instanceof ContactDisplayView.ContactInfo ? (ContactDisplayView.ContactInfo) contact : null, selected);
    }

    default void onSelectionChanged(ContactDisplayView.ContactInfo contactInfo, boolean selected) {
    }
}
