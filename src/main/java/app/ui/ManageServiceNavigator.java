/*
 * Router for the manage-service banner, with all navigation inherited from BaseBannerRouter.
 */
package app.ui;

import android.content.Context;

public final class ManageServiceNavigator extends BaseBannerRouter implements ManageServiceContracts.ManageServiceRouter {

    public ManageServiceNavigator(Context context, DefaultBannerBuilder builder) {
        super(context, builder);
    }
}
