/*
 * A static helper that writes the given ContactService straight into the view's mContactService
 * field, without checking for null.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import dagger.MembersInjector;

public final class ContactDisplayViewMembersInjector {
    public static void injectContactService(ContactDisplayView target, ContactService contactService) {
        target.mContactService = contactService;
    }
}
