/*
 * Writes the given Translator straight into the detail item view's mLanguageService field. Each
 * call overwrites the field, and the view must already exist.
 */
package app.ui;

import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionDetailItemView;

import dagger.MembersInjector;

public final class ManageServiceConsumptionDetailItemViewInjector {
  public static void injectLanguageService(ManageServiceConsumptionDetailItemView paramManageServiceConsumptionDetailItemView, Translator paramTranslator) {
    paramManageServiceConsumptionDetailItemView.mLanguageService = paramTranslator;
  }
}
