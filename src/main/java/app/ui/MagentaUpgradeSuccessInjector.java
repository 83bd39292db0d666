/*
 * Static setter that stores a banner builder directly into the upgrade-success activity's mBuilder
 * field, overwriting any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.magentaupgradesuccess.MagentaUpgradeSuccessActivity;
import dagger.MembersInjector;

public final class MagentaUpgradeSuccessInjector {

    public static void setBuilder(MagentaUpgradeSuccessActivity instance, DefaultBannerBuilder builder) {
        instance.mBuilder = builder;
    }
}
