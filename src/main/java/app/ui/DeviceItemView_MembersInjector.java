/*
 * Static helper that assigns a Translator directly to a DeviceItemView's mLanguageService field on
 * the given instance.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.widget.DeviceItemView;
import dagger.MembersInjector;

public final class DeviceItemView_MembersInjector {

    public static void injectLanguageService(DeviceItemView instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }

}
