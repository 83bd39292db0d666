/*
 * Builds the deep link to an offer's details screen through the banner builder, then starts all of
 * that link's intents together from the router's context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Navigator of a Magenta offer item: the offer's details over the home screen.
 */
public final class OfferItemRouter extends BaseRouter implements NavigationRouter {

    private final DefaultBannerBuilder builder;
    private final ServiceNavigator serviceNavigator;

    public OfferItemRouter(Context context, DefaultBannerBuilder builder, ServiceNavigator serviceNavigator) {
        super(context);
        this.builder = builder;
        this.serviceNavigator = serviceNavigator;
    }

    public void openOfferDetails(String productOfferId) {
        // Only the context and the offer id are passed; the three trailing arguments are always
        // null.
        ActionResult result = builder.provideMagentaOfferDetailsScreenDeeplink(mContext, productOfferId, null, null,
                null);
        // startActivities opens the intents as one back stack in array order, so the last intent
        // ends up on top.
        mContext.startActivities(result.intents.toArray(new Intent[0]));
    }
}
