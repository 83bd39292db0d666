/*
 * Router for the tile carousel, with navigation entirely inherited from BaseBannerRouter.
 */
package app.ui;

import android.content.Context;

public final class TileCarouselNavigator extends BaseBannerRouter implements TileContracts.TileRouter {

    public TileCarouselNavigator(Context context, DefaultBannerBuilder builder) {
        super(context, builder);
    }
}
