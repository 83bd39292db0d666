/*
 * Static setter that assigns the translator to the setup bottom sheet's mLanguageService field,
 * replacing any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.setupBottomSheet.SetupBottomSheetFragment;
import dagger.MembersInjector;

public final class SetupBottomSheetFragmentInjector {
  public static void injectLanguageService(SetupBottomSheetFragment paramSetupBottomSheetFragment, Translator paramTranslator) {
    paramSetupBottomSheetFragment.mLanguageService = paramTranslator;
  }
}
