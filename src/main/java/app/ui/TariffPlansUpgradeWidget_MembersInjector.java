/*
 * Static setters for the upgrade widget's three dependencies (service builder, phone number helper
 * and translator), each written straight into one field of the given TariffPlansUpgradeWidget.
 */
package app.ui;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.TariffPlansUpgradeWidget;
import dagger.MembersInjector;

public final class TariffPlansUpgradeWidget_MembersInjector {
  public static void injectServiceBuilder(TariffPlansUpgradeWidget instance, ServiceBuilder serviceBuilder) {
    instance.mServiceBuilder = serviceBuilder;
  }

  public static void injectPhoneNumberTool(TariffPlansUpgradeWidget instance,
      PhoneNumberHelper phoneNumberTool) {
    instance.mPhoneNumberTool = phoneNumberTool;
  }

  public static void injectLanguageService(TariffPlansUpgradeWidget instance,
      Translator languageService) {
    instance.mLanguageService = languageService;
  }
}
