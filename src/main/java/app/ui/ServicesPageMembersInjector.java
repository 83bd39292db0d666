/*
 * Static setters that each write one dependency (a Translator, PhoneNumberHelper, EventTracker or
 * IMenuEventEmitter) directly into the matching m-prefixed field of a ServicesPage. Each method
 * declares its own P bounded by ServicesView, so it accepts a ServicesPage of any such view type.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.service.components.landing.ServicesPage;

import dagger.MembersInjector;

public final class ServicesPageMembersInjector<P extends JuvoServiceContract.ServicesView>
{
    public static <P extends JuvoServiceContract.ServicesView> void injectLanguageService(ServicesPage<P> instance, Translator languageService)
    {
        instance.mLanguageService = languageService;
    }

    public static <P extends JuvoServiceContract.ServicesView> void injectPhoneNumberTool(ServicesPage<P> instance, PhoneNumberHelper phoneTool)
    {
        instance.mPhoneNumberTool = phoneTool;
    }

    public static <P extends JuvoServiceContract.ServicesView> void injectAnalyticUtil(ServicesPage<P> instance, EventTracker analyticUtil)
    {
        instance.mAnalyticUtil = analyticUtil;
    }

    public static <P extends JuvoServiceContract.ServicesView> void injectMenuEventEmitter(ServicesPage<P> instance, IMenuEventEmitter menuEmitter)
    {
        instance.mMenuEventEmitter = menuEmitter;
    }
}
