/*
 * Static setters that put a form builder, a date formatter, a language service and a phone-number
 * helper into a SupportFormFragment's fields. Each one writes a single field directly with no
 * checks, so a null argument leaves that field null. Calling a setter again replaces the earlier
 * value and touches nothing else.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;
import dagger.MembersInjector;

public final class SupportFormFragmentMembersInjector {

    public static void injectBuilder(final SupportFormFragment supportFormFragment, final FormFactory formBuilder) {
        supportFormFragment.mBuilder = formBuilder;
    }

    public static void injectDateFormatUtil(final SupportFormFragment supportFormFragment, final DateFormatUtil dateFormatUtil) {
        supportFormFragment.mDateFormatUtil = dateFormatUtil;
    }

    public static void injectLanguageService(final SupportFormFragment supportFormFragment, final LanguageService languageService) {
        supportFormFragment.mLanguageService = languageService;
    }

    public static void injectPhoneNumberTool(final SupportFormFragment supportFormFragment, final PhoneNumberHelper phoneNumberTool) {
        supportFormFragment.mPhoneNumberTool = phoneNumberTool;
    }
}
