/*
 * Static helper that puts the given Translator into a MeshItemView's mLanguageService field.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.widget.MeshItemView;
import dagger.MembersInjector;

public final class MeshItemView_MembersInjector {

    public static void injectLanguageService(MeshItemView instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }
}
