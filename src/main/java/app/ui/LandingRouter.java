package app.ui;

import android.content.Context;

/**
 * Where the sign-in goes on to: the home shell, in place of the sign-in screens.
 */
public class LandingRouter extends BaseRouter implements NavigationContracts.ContinueRouter {

    public LandingRouter(Context context) {
        super(context);
    }

    @Override
    public void navigateNext() {
        startActivityAndFinish(AuthBuilder.createHomeIntent(mContext));
    }
}
