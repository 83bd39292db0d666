package app.ui;

import com.meldalio.oneapp.payment.components.buyaddon.BuyAddonActivity;

public final class BuyAddonActivityInjector implements MembersInjector<BuyAddonActivity> {


    /**
     * Assigns the field directly. Call it before the activity uses the phone number tool.
     */
    public static void injectPhoneNumberTool(BuyAddonActivity instance, PhoneNumberHelper phoneNumberTool) {
        instance.mPhoneNumberTool = phoneNumberTool;
    }
}
