/*
 * Static setters that assign a ServiceBuilder and a ContactService directly to a
 * CompanyServicesSearchActivity's fields as injected members, each overwriting whatever the field
 * held.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.service.components.companyservicessearch.CompanyServicesSearchActivity;
import dagger.MembersInjector;

public final class CompanyServicesSearchInjector
{
    public static void injectBuilder(CompanyServicesSearchActivity activity, ServiceBuilder builder) {
        activity.builder = builder;
    }

    public static void injectContactService(CompanyServicesSearchActivity activity, ContactService contactService) {
        activity.contactService = contactService;
    }
}
