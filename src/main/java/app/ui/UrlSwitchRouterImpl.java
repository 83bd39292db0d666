/*
 * Router for the URL switch screen that only passes its context on to BaseRouter.
 */
package app.ui;

import android.content.Context;

import app.ui.UrlSwitchContract.UrlSwitchRouter;

public final class UrlSwitchRouterImpl extends BaseRouter implements UrlSwitchRouter {
    public UrlSwitchRouterImpl(Context context) {
        super(context);
    }
}
