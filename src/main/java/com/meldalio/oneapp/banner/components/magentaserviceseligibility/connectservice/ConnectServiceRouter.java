package com.meldalio.oneapp.banner.components.magentaserviceseligibility.connectservice;

import android.content.Context;

import app.ui.AuthScreenNavigator;
import app.ui.BaseRouter;
import app.ui.DefaultBannerBuilder;
import app.ui.NavigationRouter;

/**
 * Navigator of the connect-service block: a service is connected by signing in with its
 * credentials, on the auth feature's sign-in screen.
 */
public final class ConnectServiceRouter extends BaseRouter implements NavigationRouter {

    private final AuthScreenNavigator navigator;

    public ConnectServiceRouter(Context context, DefaultBannerBuilder builder, AuthScreenNavigator navigator) {
        super(context);
        this.navigator = navigator;
    }

    public void openConnectService() {
        mContext.startActivity(navigator.intentForLogin(mContext));
    }
}
