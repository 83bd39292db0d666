/*
 * Field injectors for EnterPhoneNumberView. Each static method writes one dependency directly into
 * the matching field of the given view, with no null check.
 */
package app.ui;

import com.meldalio.oneapp.topup.components.topuplanding.cards.enterphonenumbercard.listitems.enterphonenumber.EnterPhoneNumberView;

import dagger.MembersInjector;

public final class EnterPhoneNumberViewInjector {

    public static void injectTopUpBuilder(EnterPhoneNumberView view, TopUpBuilder topUpBuilder) {
        view.mTopUpBuilder = topUpBuilder;
    }

    public static void injectPhoneNumberTool(EnterPhoneNumberView view, PhoneNumberHelper phoneNumberTool) {
        view.mPhoneNumberTool = phoneNumberTool;
    }

    /**
     * Each of the three methods touches a separate field, so they can be called in any order.
     */
    public static void injectAnalyticsUtil(EnterPhoneNumberView view, EventTracker analyticsUtil) {
        view.mAnalyticsUtil = analyticsUtil;
    }

}
