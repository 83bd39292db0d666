/*
 * Router for the offer carousel, with all navigation inherited from BaseBannerRouter.
 */
package app.ui;

import android.content.Context;

public final class OfferCarouselNavigator extends BaseBannerRouter implements OfferCarouselContracts.OfferCarouselRouter {

    public OfferCarouselNavigator(Context context, DefaultBannerBuilder builder) {
        super(context,builder);
    }
}
