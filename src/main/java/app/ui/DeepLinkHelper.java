package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.deeplink.DeepLinkActivity;
import com.meldalio.oneapp.deeplink.homegateway.HgwDeepLinkActivity;

import javax.inject.Inject;

/**
 * The app's deep links: whether an intent carries one (a link to open, and whether the app itself
 * sent it, the "DeepLinkHelper.Param.*" extras), and the intents of the two deep link activities,
 * which open the screen a link names (DeepLinkActivity, and HgwDeepLinkActivity for the home
 * gateway's links).
 */
public class DeepLinkHelper implements DeepLinkChecker, DeepLinkActivityProvider {

    static final String PARAM_IS_DEEPLINK_FROM_APP = "DeepLinkHelper.Param.IsDeeplinkFromApp";

    /** Asks the deep link activity to open the link's screen in a task of its own. */
    public static final String PARAM_CLEAR_BACK_STACK = "DeepLinkHelper.Param.ClearBackStack";

    @Inject
    public DeepLinkHelper() {
    }

    @Override
    public boolean isDeepLink(Intent intent) {
        return intent.getData() != null;
    }

    @Override
    public boolean isDeepLinkFromWithinApp(Intent intent) {
        return isDeepLink(intent) && intent.getBooleanExtra(PARAM_IS_DEEPLINK_FROM_APP, false);
    }

    @Override
    public Class<?> provideDeepLinkClass() {
        return DeepLinkActivity.class;
    }

    @Override
    public Intent provideDeepLinkActivity(Context context) {
        return new Intent(context, DeepLinkActivity.class);
    }

    @Override
    public Intent provideHgwDeepLinkActivity(Context context) {
        return new Intent(context, HgwDeepLinkActivity.class);
    }
}
