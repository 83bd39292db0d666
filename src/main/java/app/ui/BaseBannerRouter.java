/*
 * Opens the campaign post-success screen by starting the intent the builder provides, using the
 * router's own context.
 */
package app.ui;

import android.content.Context;

public class BaseBannerRouter extends BaseRouter implements BannerContract.Router {
    private final DefaultBannerBuilder builder;

    public BaseBannerRouter(Context context, DefaultBannerBuilder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public final void openPostSuccessScreen() {
        mContext.startActivity(builder.provideCampaignPostSuccessScreen(mContext));
    }
}
