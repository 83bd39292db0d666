/*
 * Static helpers that write a ServiceBuilder and a Translator straight into the fields of an
 * already built UsageAlertsItemView, one dependency per call.
 */
package app.ui;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.usagealertsitem.UsageAlertsItemView;
import dagger.MembersInjector;

public final class UsageAlertsItemViewInjector {
   public static void injectBuilder(UsageAlertsItemView userAlertsItemView, ServiceBuilder builder) {
      userAlertsItemView.mBuilder = builder;
   }

   public static void injectLanguageService(UsageAlertsItemView userAlertsItemView, Translator languageService) {
      userAlertsItemView.mLanguageService = languageService;
   }
}
