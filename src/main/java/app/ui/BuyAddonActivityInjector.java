/*
 * Static setter that puts a PhoneNumberHelper into BuyAddonActivity's public mPhoneNumberTool
 * field.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.buyaddon.BuyAddonActivity;
import dagger.MembersInjector;

public final class BuyAddonActivityInjector {


    public static void injectPhoneNumberTool(BuyAddonActivity instance, PhoneNumberHelper phoneNumberTool) {
        instance.mPhoneNumberTool = phoneNumberTool;
    }
}
