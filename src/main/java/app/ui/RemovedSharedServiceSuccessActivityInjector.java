/*
 * Static setter that assigns the given service builder to the removed shared service success
 * activity's mBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.removesharedservicesuccess.RemovedSharedServiceSuccessActivity;
import dagger.MembersInjector;

public final class RemovedSharedServiceSuccessActivityInjector {

    public static void injectBuilder(RemovedSharedServiceSuccessActivity instance, ServiceBuilder mBuilder) {
        instance.mBuilder = mBuilder;
    }
}
