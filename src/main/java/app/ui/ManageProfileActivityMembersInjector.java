/*
 * Static setters that write the screen builder, phone number helper and alert manager straight
 * into ManageProfileActivity's fields; each only assigns, so those fields must be reachable from
 * this package and set before the activity uses them.
 */
package app.ui;

import com.meldalio.oneapp.service.components.manageprofile.ManageProfileActivity;
import dagger.MembersInjector;

public final class ManageProfileActivityMembersInjector {
    public static void injectBuilder(ManageProfileActivity instance, ScreenFactory2 builder) {
        instance.mBuilder = builder;
    }

    public static void injectPhoneNumberTool(ManageProfileActivity instance, PhoneNumberHelper phoneNumberTool) {
        instance.mPhoneNumberTool = phoneNumberTool;
    }

    public static void injectAlertManager(ManageProfileActivity instance, MessageQueue alertManager) {
        instance.mAlertManager = alertManager;
    }
}
