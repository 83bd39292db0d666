package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

/**
 * Base of the screen routers: opens screens from the context of the screen. Fragments go to a
 * bottom sheet through mFragmentCallback, the host activity of the context, when it hosts sheets.
 */
public abstract class BaseRouter implements NavigationRouter {

    /** The intent extra that carries the {@link ScreenLockApi.ScreenLockAction} of a lock screen. */
    public static final String SCREEN_LOCK_ACTION_KEY = "SCREEN_LOCK_ACTION";

    static final String WEB_VIEW_ACTIVITY = "com.meldalio.oneapp.core.components.webview.AppWebViewActivity";

    static final String SCREEN_LOCK_VERIFICATION_ACTIVITY =
            "com.meldalio.oneapp.screenlock.components.screenlockverification.ScreenLockVerificationActivity";

    protected Context mContext;

    protected BottomSheetNavigator mFragmentCallback;

    public BaseRouter(Context context) {
        this.mContext = context;
        this.mFragmentCallback = findNavigator(context);
    }

    /** The app's screen lock builder, which opens the screen lock screens. */
    protected ScreenLockBuilder getScreenLockBuilder() {
        return ((ScreenLockBuilderProvider) ComponentProvider.getComponent()).getScreenLockBuilder();
    }

    private static BottomSheetNavigator findNavigator(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof BottomSheetNavigator) {
                return (BottomSheetNavigator) current;
            }
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                return null;
            }
            current = base;
        }
        return null;
    }

    /** Starts the intent; from a context that is no activity it opens in a new task. */
    protected void startActivity(Intent intent) {
        if (!(mContext instanceof Activity) && findActivity(mContext) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.logError(e, "No activity for %s", intent);
        }
    }

    /** Starts the intent and closes the screen of the context. */
    protected void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        Activity activity = findActivity(mContext);
        if (activity != null) {
            activity.finish();
        }
    }

    /** As {@link #startActivityAndFinish}, with the screen closing without a transition animation. */
    protected void startActivityAndFinishEnd(Intent intent) {
        startActivityAndFinish(intent);
        Activity activity = findActivity(mContext);
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                break;
            }
            current = base;
        }
        return null;
    }

    /** Closes the screen of the given context. */
    @Override
    public void goBack(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /** Opens the address with the app that handles it (a browser, or this app for its own links). */
    @Override
    public void openUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the address in the app's own web view when it is internal, else as {@link #openUrl(String)}. */
    @Override
    public void openUrl(String url, boolean isInternal) {
        if (!isInternal) {
            openUrl(url);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(mContext, WEB_VIEW_ACTIVITY);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void startExternalEmailActivity(String email) {
        startExternalEmailActivity(new String[]{email});
    }

    @Override
    public void startExternalEmailActivity(String[] emails) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, emails);
        startActivity(intent);
    }

    @Override
    public void startExternalDialingActivity(String number) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
    }

    /**
     * Opens the fallback address of an external app that is not installed, with the deep link
     * query the app would have got.
     */
    @Override
    public void openExternalAppFallbackUrl(String fallbackUrl, String encodedDeeplinkQuery) {
        if (fallbackUrl == null || fallbackUrl.isEmpty()) {
            return;
        }
        String url = fallbackUrl;
        if (encodedDeeplinkQuery != null && !encodedDeeplinkQuery.isEmpty()) {
            url = fallbackUrl + (fallbackUrl.contains("?") ? "&" : "?") + encodedDeeplinkQuery;
        }
        openUrl(url);
    }

    @Override
    public void navigateToLockScreenVerificationScreen(ScreenLockApi.ScreenLockAction action) {
        Intent intent = new Intent();
        intent.setClassName(mContext, SCREEN_LOCK_VERIFICATION_ACTIVITY);
        intent.putExtra(SCREEN_LOCK_ACTION_KEY, action);
        startActivity(intent);
    }
}
