/*
 * Static setters that write a banner builder and an event tracker straight into the manage-service
 * banner view's fields. Each call overwrites the earlier value, and no null check is made.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.manageservicebanner.ManageServiceBannerView;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import dagger.MembersInjector;

public final class ManageServiceBannerInjector {

    public static void setBannerBuilder(ManageServiceBannerView instance, IBannerBuilder bannerBuilder) {
        instance.mBannerBuilder = bannerBuilder;
    }

    public static void setAnalyticsUtil(ManageServiceBannerView instance, EventTracker analyticsUtil) {
        instance.mAnalyticsUtil = analyticsUtil;
    }
}
