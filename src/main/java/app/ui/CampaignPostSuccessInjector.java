/*
 * Member injection for CampaignPostSuccessActivity: writes the given DefaultBannerBuilder straight
 * into its mBuilder field, replacing any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.campaignpostsuccess.CampaignPostSuccessActivity;
import dagger.MembersInjector;

public final class CampaignPostSuccessInjector {
    public static void injectBuilder(CampaignPostSuccessActivity instance, DefaultBannerBuilder defaultBannerBuilder) {
        instance.mBuilder = defaultBannerBuilder;
    }
}
