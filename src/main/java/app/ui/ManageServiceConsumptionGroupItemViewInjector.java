/*
 * Two static setters that write straight into a ManageServiceConsumptionGroupItemView's fields: a
 * ScreenFactory2 into mServiceBuilder and a Translator into mLanguageService. They are
 * independent, may run in any order, and each call overwrites its field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionGroupItemView;

import dagger.MembersInjector;

public final class ManageServiceConsumptionGroupItemViewInjector {
  public static void injectServiceBuilder(ManageServiceConsumptionGroupItemView paramManageServiceConsumptionGroupItemView, ScreenFactory2 paramScreenFactory2) {
    paramManageServiceConsumptionGroupItemView.mServiceBuilder = paramScreenFactory2;
  }
  
  public static void injectLanguageService(ManageServiceConsumptionGroupItemView paramManageServiceConsumptionGroupItemView, Translator paramTranslator) {
    paramManageServiceConsumptionGroupItemView.mLanguageService = paramTranslator;
  }
}
