/*
 * Router for the services selection, with all navigation coming from BaseBannerRouter given the
 * context and builder.
 */
package app.ui;

import android.content.Context;

public final class ServicesSelectionNavigator extends BaseBannerRouter implements ServicesSelectionContracts.ServicesSelectionRouter {

    public ServicesSelectionNavigator(Context context, DefaultBannerBuilder builder) {
        super(context, builder);
    }
}
