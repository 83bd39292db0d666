package app.ui;

import android.app.Activity;

/**
 * Going on from a settings screen that is done closes it; the screen under it shows again.
 */
public class SettingsCloseRouter extends BaseRouter implements NavigationContracts.ContinueRouter {

    public SettingsCloseRouter(Activity activity) {
        super(activity);
    }

    @Override
    public void navigateNext() {
        ((Activity) mContext).finish();
    }
}
