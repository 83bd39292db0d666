/*
 * Concrete banner router that passes its context and builder straight to BaseBannerRouter.
 */
package app.ui;

import android.content.Context;

public final class BannerRouter extends BaseBannerRouter implements BannerContracts.RouterContract {
    public BannerRouter(Context context, DefaultBannerBuilder builder) {
        super(context, builder);
    }
}
