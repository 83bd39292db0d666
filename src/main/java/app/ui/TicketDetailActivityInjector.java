/*
 * Dagger members injector for SupportTicketDetailActivity. It holds four Providers and, in
 * injectMembers, obtains one instance from each and assigns it to the matching activity field. The
 * static setters are public and need no injector instance, so each field can also be set on its
 * own.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.SupportTicketDetailActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TicketDetailActivityInjector implements MembersInjector<SupportTicketDetailActivity> {
    private final Provider<HelpAndSupportBuilder> mBuilderProvider;
    private final Provider<Translator> mLanguageServiceProvider;
    private final Provider<PhoneNumberHelper> mPhoneNumberToolProvider;
    private final Provider<DateFormatUtil> mDateFormatUtilProvider;

    public TicketDetailActivityInjector(Provider<HelpAndSupportBuilder> builderProvider, Provider<Translator> translatorProvider, Provider<PhoneNumberHelper> phoneNumberHelperProvider, Provider<DateFormatUtil> dateFormatUtilProvider) {
        this.mBuilderProvider = builderProvider;
        this.mLanguageServiceProvider = translatorProvider;
        this.mPhoneNumberToolProvider = phoneNumberHelperProvider;
        this.mDateFormatUtilProvider = dateFormatUtilProvider;
    }

    @Override
    public void injectMembers(SupportTicketDetailActivity member) {
        // Each line asks its Provider anew, so whether the activity gets a shared or a fresh
        // instance depends on the provider's binding scope.
        injectMBuilder(member, this.mBuilderProvider.get());
        injectMLanguageService(member, this.mLanguageServiceProvider.get());
        injectMPhoneNumberTool(member, this.mPhoneNumberToolProvider.get());
        injectMDateFormatUtil(member, this.mDateFormatUtilProvider.get());
    }

    /**
     * Writes the field directly, so mBuilder and the other three injected fields must stay
     * non-private in the activity.
     */
    public static void injectMBuilder(SupportTicketDetailActivity activity, HelpAndSupportBuilder mBuilder) {
        activity.mBuilder = mBuilder;
    }

    public static void injectMDateFormatUtil(SupportTicketDetailActivity activity, DateFormatUtil mDateFormatUtil) {
        activity.mDateFormatUtil = mDateFormatUtil;
    }

    public static void injectMLanguageService(SupportTicketDetailActivity activity, Translator mLanguageService) {
        activity.mLanguageService = mLanguageService;
    }

    public static void injectMPhoneNumberTool(SupportTicketDetailActivity activity, PhoneNumberHelper mPhoneNumberTool) {
        activity.mPhoneNumberTool = mPhoneNumberTool;
    }
}
