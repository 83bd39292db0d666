package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;

import java.util.Calendar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Drives the home shell. The menu entry chosen (in the navigation bar, the "more" menu, an app
 * shortcut or by another screen) decides the tab shown; entries with a screen of their own open
 * it over the shell. On start the shell also opens what the launcher kept for after sign-in: a
 * deep link or the target of a home-screen widget.
 */
public class HomePresenter extends BasePresenter3<HomeContract.View, HomeContract.Router, HomeContract.Interactor>
        implements HomeContract.Presenter {

    /** The intent extra of an app shortcut's target (JSON of a ShortcutMenuItem). */
    static final String APP_SHORTCUT = "AppShortcut";

    /** The intent extra asking the home shell to show its overview tab. */
    public static final String OPEN_OVERVIEW = "HomeActivity.OpenOverview";

    /** The launcher's intent extra holding the target of a home-screen widget. */
    static final String PENDING_INTENT = "LauncherActivity.PENDING_INTENT";

    protected final IMenuEventEmitter menuEventEmitter;
    protected final SettingsD homeNavigation;
    protected final AppUpdateHolder launchState;
    protected final DeepLinkActivityProvider deepLinkActivityProvider;
    protected final Translator translator;

    protected AppMenuItem.MenuItem currentMenuItem;
    protected boolean billingMenuVisible;
    protected boolean billingWidgetCardVisible;
    private Disposable notificationCountSubscription;

    public HomePresenter(HomeContract.View view, HomeContract.Interactor interactor, HomeContract.Router router,
                         IMenuEventEmitter menuEventEmitter, SettingsD homeNavigation, AppUpdateHolder launchState,
                         DeepLinkActivityProvider deepLinkActivityProvider, Translator translator) {
        super(view, router, interactor);
        this.menuEventEmitter = menuEventEmitter;
        this.homeNavigation = homeNavigation;
        this.launchState = launchState;
        this.deepLinkActivityProvider = deepLinkActivityProvider;
        this.translator = translator;
    }

    @Override
    public void onCreate() {
        mView.initMenu(mRouter.createMenuView());
        mInteractor.init();
        mCompositeDisposable.add(mInteractor.getBillingMenuVisibility()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> billingMenuVisible = visible, Logger2::logError));
        mCompositeDisposable.add(mInteractor.getBillingWidgetVisibility()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> billingWidgetCardVisible = visible, Logger2::logError));

        android.os.Bundle extras = mView.getIntentExtras();
        if (extras != null && extras.getBoolean(OPEN_OVERVIEW)) {
            mView.removeIntentExtra(OPEN_OVERVIEW);
            menuEventEmitter.changeMenuItem(new AppMenuItem(AppMenuItem.MenuItem.OVERVIEW));
        }
        openShortcut(mView.getShortcutMenuItem());

        mCompositeDisposable.add(menuEventEmitter.currentMenuItem()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> showMenuItem(item.getMenuItem()), Logger2::logError));
        mCompositeDisposable.add(menuEventEmitter.alternativeMenuItemStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> showMenuItem(item.getMenuItem()), Logger2::logError));
        mCompositeDisposable.add(homeNavigation.getDestinations()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(destination -> menuEventEmitter.changeMenuItem(new AppMenuItem(AppMenuItem.MenuItem.OVERVIEW)),
                        Logger2::logError));

        openPendingTarget();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (notificationCountSubscription != null) {
            notificationCountSubscription.dispose();
        }
    }

    /** A shortcut opens its menu entry once; the inbox shortcut opens the notifications. */
    protected void openShortcut(ShortcutMenuItem shortcut) {
        if (shortcut == null || shortcut.getMenuItem() == null) {
            return;
        }
        mView.removeIntentExtra(APP_SHORTCUT);
        switch (shortcut.getMenuItem()) {
            case INBOX:
                mRouter.openNotifications();
                break;
            case TOPUP:
                menuEventEmitter.changeMenuItem(new AppMenuItem(AppMenuItem.MenuItem.TOPUP));
                break;
            case BILLS:
                menuEventEmitter.changeMenuItem(new AppMenuItem(AppMenuItem.MenuItem.BILLS));
                break;
            case SERVICES:
                menuEventEmitter.changeMenuItem(new AppMenuItem(AppMenuItem.MenuItem.SERVICES));
                break;
            case HELP:
                menuEventEmitter.changeMenuItem(new AppMenuItem(AppMenuItem.MenuItem.HELP));
                break;
            default:
                break;
        }
    }

    /**
     * What the launcher kept while the user signed in: a deep link (its data) or the launching
     * intent of a home-screen widget (its pending intent). Each is opened once.
     */
    protected void openPendingTarget() {
        if (launchState.payload != null) {
            Intent deepLink = deepLinkActivityProvider.provideDeepLinkActivity(mView.getViewContext())
                    .setData(Uri.parse(launchState.payload));
            launchState.payload = null;
            mView.getViewContext().startActivity(deepLink);
        } else if (launchState.intent != null) {
            Intent launcherIntent = launchState.intent;
            launchState.intent = null;
            PendingIntent target = launcherIntent.getParcelableExtra(PENDING_INTENT);
            if (target != null) {
                try {
                    target.send();
                } catch (PendingIntent.CanceledException e) {
                    Logger2.logError(e);
                }
            }
        }
    }

    /**
     * Entries with a screen of their own open it and leave the tab as it is; the others show
     * their tab. Choosing the entry of the tab shown takes that tab back to its top.
     */
    protected void showMenuItem(AppMenuItem.MenuItem menuItem) {
        if (mRouter.hasScreen(menuItem)) {
            mRouter.openMenuItem(menuItem);
            return;
        }
        DialogContent<?> top = mView.getTopFragment();
        if (menuItem == currentMenuItem && top != null && top.getMenuItem() == menuItem) {
            top.onReset();
            return;
        }
        currentMenuItem = menuItem;
        mView.changeFragment(mRouter.createTab(menuItem, mView.getIntentExtras()));
    }

    @Override
    public void handleEvent(Object payload) {
        if (payload instanceof AppMenuItem) {
            menuEventEmitter.changeMenuItem((AppMenuItem) payload);
        } else if (payload instanceof AppMenuItem.MenuItem) {
            menuEventEmitter.changeMenuItem(new AppMenuItem((AppMenuItem.MenuItem) payload));
        } else if (payload instanceof String) {
            openUrl((String) payload);
        }
    }

    @Override
    public CharSequence getSalutation() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            return translator.getTranslationString(R.string.home__salutation_morning);
        } else if (hour < 18) {
            return translator.getTranslationString(R.string.home__salutation_afternoon);
        }
        return translator.getTranslationString(R.string.home__salutation_evening);
    }

    /** Only the not-implemented tab (which belongs to no menu entry) is built anew each time. */
    @Override
    public boolean shouldRecreate(AppMenuItem.MenuItem type) {
        return type == null;
    }

    /** Back from any other tab returns to the overview; back from the overview leaves the app. */
    @Override
    public boolean canGoBack() {
        if (currentMenuItem != null && currentMenuItem != AppMenuItem.MenuItem.OVERVIEW) {
            menuEventEmitter.changeMenuItem(new AppMenuItem(AppMenuItem.MenuItem.OVERVIEW));
            return false;
        }
        return true;
    }

    @Override
    public void onNavbarClicked() {
        mRouter.openNotifications();
    }

    @Override
    public void onNavbarAttached() {
        if (notificationCountSubscription != null) {
            notificationCountSubscription.dispose();
        }
        notificationCountSubscription = mInteractor.getUnreadNotificationCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::setNotificationCount, Logger2::logError);
    }

    @Override
    public View createLogoutView(Runnable dismiss) {
        return mRouter.createLogoutView(() -> {
            dismiss.run();
            logout();
        }, dismiss);
    }

    /** Hands over to the auth feature's logout, which forgets the user's menu state with the session. */
    protected void logout() {
        mRouter.logout();
    }

    /** Leaving the flow of a tab returns to the overview. */
    @Override
    public void cancelLogout() {
        menuEventEmitter.changeMenuItem(new AppMenuItem(AppMenuItem.MenuItem.OVERVIEW));
    }

    @Override
    public boolean isBillingMenuVisible() {
        return billingMenuVisible;
    }

    @Override
    public void setBillingMenuVisible(boolean visible) {
        billingMenuVisible = visible;
        mInteractor.setBillingMenuVisible(visible);
    }

    @Override
    public boolean isBillingWidgetCardVisible() {
        return billingWidgetCardVisible;
    }

    @Override
    public void setBillingWidgetCardVisible(boolean visible) {
        billingWidgetCardVisible = visible;
        mInteractor.setBillingWidgetCardVisible(visible);
    }
}
