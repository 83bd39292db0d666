/*
 * Sets the translator and date formatter fields of a CallListItemView directly, with one static
 * setter for each dependency, for use by member injection.
 */
package app.ui;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.CallListItemView;

import dagger.MembersInjector;

public final class CallListItemViewInjector {
  public static void injectLanguageService(CallListItemView instance, Translator languageService) {
    instance.mLanguageService = languageService;
  }

  public static void injectDateFormatUtil(CallListItemView instance, DateFormatUtil dateFormatUtil) {
    instance.mDateFormatUtil = dateFormatUtil;
  }
}
