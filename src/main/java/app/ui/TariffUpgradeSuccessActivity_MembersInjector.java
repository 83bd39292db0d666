/*
 * Static setter that stores the ServiceBuilder in a TariffUpgradeSuccessActivity's mBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.tariffupgradesuccess.TariffUpgradeSuccessActivity;
import dagger.MembersInjector;

public final class TariffUpgradeSuccessActivity_MembersInjector {

    public static void injectBuilder(TariffUpgradeSuccessActivity builder, ServiceBuilder param) {
        builder.mBuilder = param;
    }
}
