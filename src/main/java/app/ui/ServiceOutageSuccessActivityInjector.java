/*
 * Static setter that assigns the given service builder to the service outage success activity's
 * mServiceBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.serviceoutage.success.ServiceOutageSuccessActivity;
import dagger.MembersInjector;

public final class ServiceOutageSuccessActivityInjector {

    public static void injectServiceBuilder(ServiceOutageSuccessActivity instance, ServiceBuilder mServiceBuilder) {
        instance.mServiceBuilder = mServiceBuilder;
    }
}
