/*
 * Static setter that assigns the given service builder to the service outage activity's
 * mServiceBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.serviceoutage.ServiceOutageActivity;
import dagger.MembersInjector;

public final class ServiceOutageActivityInjector {

    public static void injectServiceBuilder(ServiceOutageActivity instance, ServiceBuilder mServiceBuilder) {
        instance.mServiceBuilder = mServiceBuilder;
    }
}
