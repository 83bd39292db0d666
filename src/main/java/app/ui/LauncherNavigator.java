/*
 * Router for the launcher screen: it opens the main fragment, starts the start, login and
 * verification intents, routes deep links to a given activity class, builds consent, force-update
 * and maintenance dialogs, and fires pending intents. Collaborators are held as dagger Lazy, so
 * each is only created the first time its get() is called. sendPendingIntent casts the context
 * from BaseRouter to Activity, so this router needs an Activity context.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public final class LauncherNavigator extends BaseRouter implements LauncherContract.Router {
    InFlightViewHelper dialogFactory;
    Lazy<AuthScreenNavigator> navigatorLazy;
    Lazy<IntentFactory> intentFactoryLazy;
    Lazy<SettingsNavigator> deepLinkLazy;

    @Inject
    public LauncherNavigator(Context context, Lazy<AuthScreenNavigator> navigatorLazy, Lazy<IntentFactory> intentFactoryLazy,
                             InFlightViewHelper dialogFactory, Lazy<SettingsNavigator> deepLinkLazy) {
        super(context);
        this.navigatorLazy = navigatorLazy;
        this.intentFactoryLazy = intentFactoryLazy;
        this.dialogFactory = dialogFactory;
        this.deepLinkLazy = deepLinkLazy;
    }

    @Override
    public final void openMainScreen() {
        // The fragment comes from the lazily created AuthScreenNavigator, and the true flag is
        // passed to the fragment callback unchanged.
        this.mFragmentCallback.openFragment(this.navigatorLazy.get().getFragment(), true);
    }

    @Override
    public final void openStartScreen() {
        startActivityAndFinish(this.intentFactoryLazy.get().getStartIntent(this.mContext));
    }

    @Override
    public final BaseDialogFragment createDialogFragment(List<TopUpModel> result) {
        return this.deepLinkLazy.get().createPrivacyConsentFragment(result, true);
    }

    @Override
    public final BaseDialogFragment createDialogFragmentWithItems(List<TopUpModel> result) {
        return this.deepLinkLazy.get().createNotificationConsentFragment(result, true);
    }

    @Override
    public final void startDeepLinkAndFinish(Intent intent, Class<?> clazz) {
        // Both deep-link methods change the caller's Intent in place to target clazz explicitly;
        // this one then finishes the launcher, while startDeepLink leaves it open.
        AppLogger.log("startDeepLinkScreen " + clazz, new Object[0]);
        intent.setClass(this.mContext, clazz);
        startActivityAndFinish(intent);
    }

    @Override
    public final void startDeepLink(Intent intent, Class<?> clazz) {
        AppLogger.log("startDeepLinkScreen " + clazz, new Object[0]);
        intent.setClass(this.mContext, clazz);
        // Started directly from mContext, so the current screen is not finished.
        this.mContext.startActivity(intent);
    }

    @Override
    public final BaseDialogFragment createDialog(String message, String confirmButtonText, String buttonAction, boolean isForceUpdate) {
        // All arguments pass unchanged to InFlightViewHelper's static force-update dialog builder.
        return InFlightViewHelper.createForceUpdateDialog(message, confirmButtonText, buttonAction, isForceUpdate);
    }

    @Override
    public final BaseDialogFragment createDialogFromTitle(String message) {
        return InFlightViewHelper.createGlobalMaintenanceDialog(message);
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void sendPendingIntent(PendingIntent pendingIntent) {
        // If the PendingIntent was cancelled, the error is logged and the start screen is opened
        // instead; in both cases the activity then finishes with its transition animation set to
        // none.
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            AppLogger.logError(e);
            startActivityAndFinish(this.intentFactoryLazy.get().getStartIntent(this.mContext));
        }
        ((Activity) this.mContext).finish();
        ((Activity) this.mContext).overridePendingTransition(0, 0);
    }

    @Override
    public final Intent getShortcutIntent(ShortcutMenuItem shortcutMenuItem) {
        return this.intentFactoryLazy.get().getShortcutIntent(shortcutMenuItem);
    }

    @Override
    public final void openSettings() {
        startActivityAndFinish(this.navigatorLazy.get().intentForLogin(this.mContext));
    }

    @Override
    public final void openList(List<TopUpModel> list, boolean shouldNavigateToHome) {
        // The list is turned into JSON by a fresh Gson and handed to the verification intent as a
        // string; an empty list, for example, becomes "[]".
        startActivityAndFinishEnd(this.navigatorLazy.get().intentForVerification(this.mContext, new Gson().toJson(list), shouldNavigateToHome));
    }
}
