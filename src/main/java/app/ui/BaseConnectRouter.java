package app.ui;

import android.content.Context;

/**
 * Base of the routers of the connect-service steps: each step opens the next from the screen's
 * context, through the auth builder.
 */
public class BaseConnectRouter extends BaseRouter implements CompanyPitContract.PitRouter {

    protected final AuthBuilder authBuilder;

    public BaseConnectRouter(Context context, AuthBuilder authBuilder) {
        super(context);
        this.authBuilder = authBuilder;
    }
}
