/*
 * Dagger injection helper that writes the given phone number helper into the list item view's
 * mPhoneNumberTool field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.sharedservice.elements.SharedServiceListItemView;
import dagger.MembersInjector;

public final class SharedServiceListItemViewMembersInjector {
    public static void injectMPhoneNumberTool(SharedServiceListItemView sharedServiceListItemView, PhoneNumberHelper phoneNumberHelper) {
        sharedServiceListItemView.mPhoneNumberTool = phoneNumberHelper;
    }
}
