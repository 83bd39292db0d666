/*
 * Static setters that put a translator and a builder component straight into the check-manual
 * bottom sheet's fields, so they must run before the fragment reads either field.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.setupBottomSheet.CheckManualBottomSheetFragment;
import dagger.MembersInjector;

public final class CheckManualBottomSheetFragmentInjector {
  public static void injectLanguageService(CheckManualBottomSheetFragment paramCheckManualBottomSheetFragment, Translator paramTranslator) {
    paramCheckManualBottomSheetFragment.mLanguageService = paramTranslator;
  }
  
  /**
   * Overwrites any builder already set, and a null argument leaves the field null.
   */
  public static void injectBuilder(CheckManualBottomSheetFragment paramCheckManualBottomSheetFragment, BuilderComponent paramBuilderComponent) {
    paramCheckManualBottomSheetFragment.mBuilder = paramBuilderComponent;
  }
}
