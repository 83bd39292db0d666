/*
 * Static setter that stores a ScreenFactory2 in a CompanyServicesOverviewCardWidget's
 * mServiceBuilder field as its injected builder.
 */
package app.ui;

import com.meldalio.oneapp.service.components.companyservicesoverviewcard.CompanyServicesOverviewCardWidget;
import dagger.MembersInjector;

public final class CompanyServicesOverviewCardInjector
{
    public static void injectServiceBuilder(CompanyServicesOverviewCardWidget widget, ScreenFactory2 serviceBuilder) {
        widget.mServiceBuilder = serviceBuilder;
    }
}
