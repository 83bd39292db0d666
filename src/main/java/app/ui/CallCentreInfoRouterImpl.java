/*
 * Router for the call centre info card; it passes the context to BaseRouter and keeps a
 * ServiceBuilder.
 */
package app.ui;

import android.content.Context;

public final class CallCentreInfoRouterImpl extends BaseRouter implements CallCentreInfoContract.Router {
    protected ServiceBuilder cacheProvider;

    public CallCentreInfoRouterImpl(Context context, ServiceBuilder resProvider) {
        super(context);
        cacheProvider = resProvider;
    }
}
