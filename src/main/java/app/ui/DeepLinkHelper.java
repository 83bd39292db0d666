package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.deeplink.DeepLinkActivity;
import com.meldalio.oneapp.deeplink.homegateway.HgwDeepLinkActivity;

import javax.inject.Inject;

/**
 * The app's deep links: whether an intent carries one (a link to open, and whether the app itself
 * sent it, the "DeepLinkHelper.Param.*" extras), and the intents of the two deep link activities,
 * which hand the link on to the launcher (DeepLinkActivity) or the home gateway
 * (HgwDeepLinkActivity).
 */
public class DeepLinkHelper implements DeepLinkChecker, DeepLinkActivityProvider {

    static final String PARAM_IS_DEEPLINK_FROM_APP = "DeepLinkHelper.Param.IsDeeplinkFromApp";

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
