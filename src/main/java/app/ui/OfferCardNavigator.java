/*
 * Router for the offer card, with navigation entirely inherited from BaseBannerRouter.
 */
package app.ui;

import android.content.Context;

public final class OfferCardNavigator extends BaseBannerRouter implements OfferCardContracts.OfferCardRouter {

    public OfferCardNavigator(Context context, DefaultBannerBuilder builder) {
        super(context, builder);
    }
}
