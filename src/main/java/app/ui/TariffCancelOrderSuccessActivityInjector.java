/*
 * Sets the activity's mBuilder field directly to the given ServiceBuilder.
 */
package app.ui;

import com.meldalio.oneapp.service.components.manageservice.tariffCancelOrder.success.TariffCancelOrderSuccessActivity;

import dagger.MembersInjector;

public final class TariffCancelOrderSuccessActivityInjector {
    public static void injectBuilder(TariffCancelOrderSuccessActivity instance, ServiceBuilder serviceBuilder) {
        instance.mBuilder = serviceBuilder;
    }
}
