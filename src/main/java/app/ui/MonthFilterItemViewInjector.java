/*
 * A static setter that assigns the translator to a MonthFilterItemView's language service field,
 * for member injection.
 */
package app.ui;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.MonthFilterItemView;

import dagger.MembersInjector;

public final class MonthFilterItemViewInjector {
  public static void injectLanguageService(MonthFilterItemView instance, Translator languageService) {
    instance.mLanguageService = languageService;
  }
}
