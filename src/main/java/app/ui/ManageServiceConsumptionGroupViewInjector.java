/*
 * Two static setters that write straight into a ManageServiceConsumptionGroupView's fields, a
 * ScreenFactory2 into mServiceBuilder and a Translator into mLanguageService. They are
 * independent, and each call overwrites its field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.manageservice.components.consumptiongroup.ManageServiceConsumptionGroupView;

import dagger.MembersInjector;

public final class ManageServiceConsumptionGroupViewInjector {
  public static void injectServiceBuilder(ManageServiceConsumptionGroupView paramManageServiceConsumptionGroupView, ScreenFactory2 paramScreenFactory2) {
    paramManageServiceConsumptionGroupView.mServiceBuilder = paramScreenFactory2;
  }
  
  public static void injectLanguageService(ManageServiceConsumptionGroupView paramManageServiceConsumptionGroupView, Translator paramTranslator) {
    paramManageServiceConsumptionGroupView.mLanguageService = paramTranslator;
  }
}
