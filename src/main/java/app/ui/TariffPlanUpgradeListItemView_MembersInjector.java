/*
 * Static setters that give a TariffPlanUpgradeListItemView its four dependencies: the translator,
 * the CallListUseCase, the phone number helper and the service builder, each assigned straight to
 * one field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;
import dagger.MembersInjector;

public final class TariffPlanUpgradeListItemView_MembersInjector {

    public static void injectLanguageService(TariffPlanUpgradeListItemView instance, Translator param) {
        instance.mLanguageService = param;
    }
    public static void injectServiceDataManager(TariffPlanUpgradeListItemView instance, CallListUseCase param) {
        instance.mServiceDataManager = param;
    }
    public static void injectPhoneNumberTool(TariffPlanUpgradeListItemView instance, PhoneNumberHelper param) {
        instance.mPhoneNumberTool = param;
    }

    public static void injectServiceBuilder(TariffPlanUpgradeListItemView instance, ServiceBuilder param) {
        instance.mServiceBuilder = param;
    }
}
