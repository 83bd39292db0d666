/*
 * Static setter that writes the screen builder straight into ResidentialServicesPage's mBuilder
 * field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.landing.pages.ResidentialServicesPage;
import dagger.MembersInjector;

public final class ResidentialServicesPageMembersInjector {
    public static void injectBuilder(ResidentialServicesPage instance, ScreenFactory2 builder) {
        instance.mBuilder = builder;
    }
}
