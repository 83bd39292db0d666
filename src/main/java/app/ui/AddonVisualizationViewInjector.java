/*
 * Static setter that writes the given Translator straight into the view's mLanguageService field,
 * keeping no state.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AddonVisualizationView;
import dagger.MembersInjector;

public final class AddonVisualizationViewInjector {

    public static void setLanguageService(AddonVisualizationView instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }

}
