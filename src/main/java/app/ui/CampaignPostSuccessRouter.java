package app.ui;

import android.content.Context;

/**
 * Navigator of the campaign post-success screen: it only closes it, which BaseRouter does.
 */
public final class CampaignPostSuccessRouter extends BaseRouter implements ExtendedRouter {

    public CampaignPostSuccessRouter(Context context) {
        super(context);
    }
}
