package app.ui;

import android.os.Bundle;
import android.view.View;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;

import io.reactivex.Observable;

/**
 * The home shell: the signed-in user's main screen with its tabs (overview, services, bills,
 * help, more) under the bottom navigation bar, and the header with the salutation, the
 * notification badge and the logout entry.
 */
public final class HomeContract {

    private HomeContract() {
    }

    public interface View extends PresentableView<Presenter>, HomeScreen {

        /** Shows the given tab, keeping the others (and their state) hidden. */
        void changeFragment(DialogContent<?> fragment);

        /** The tab shown; null before the first. */
        DialogContent<?> getTopFragment();

        /** Puts the navigation bar into the shell. */
        void initMenu(android.view.View navbarView);

        void setNotificationCount(int count);

        /** The name of the tab shown before the current one. */
        String getLastFragmentName();

        Bundle getIntentExtras();

        void removeIntentExtra(String key);

        /** The app shortcut the shell was opened with; null when none. */
        ShortcutMenuItem getShortcutMenuItem();

        void showCancelButton();
    }

    public interface Presenter extends PasscodeScreenView {

        /** Handles the payload of an event a tab sent to the shell. */
        void handleEvent(Object payload);

        /** The greeting shown under the header. */
        CharSequence getSalutation();

        /** Whether a tab of this menu entry is built anew each time it is chosen. */
        boolean shouldRecreate(AppMenuItem.MenuItem type);

        /** False when back only returns to the overview tab. */
        boolean canGoBack();

        /** The notification badge was tapped. */
        void onNavbarClicked();

        /** The notification badge was put into the header: its count is kept up to date. */
        void onNavbarAttached();

        /** The view of the logout question; dismiss closes the dialog holding it. */
        android.view.View createLogoutView(Runnable dismiss);

        /** The user left the flow a tab ran (the header's cancel button). */
        void cancelLogout();

        boolean isBillingMenuVisible();

        void setBillingMenuVisible(boolean visible);

        boolean isBillingWidgetCardVisible();

        void setBillingWidgetCardVisible(boolean visible);
    }

    public interface Interactor extends BaseInteractor<Presenter> {

        Observable<Boolean> getBillingMenuVisibility();

        Observable<Boolean> getBillingWidgetVisibility();

        void setBillingMenuVisible(boolean visible);

        void setBillingWidgetCardVisible(boolean visible);

        /** The count of unread notifications, as it changes. */
        Observable<Integer> getUnreadNotificationCount();
    }

    public interface Router extends NavigationRouter {

        /** The bottom navigation bar. */
        android.view.View createMenuView();

        /** The tab of a menu entry; the not-implemented tab when the app has none for it. */
        DialogContent<?> createTab(AppMenuItem.MenuItem menuItem, Bundle arguments);

        /** Opens the screen of a menu entry that is not a tab. */
        void openMenuItem(AppMenuItem.MenuItem menuItem);

        /** Whether the entry opens a screen of its own (else the shell shows it as a tab). */
        boolean hasScreen(AppMenuItem.MenuItem menuItem);

        void openNotifications();

        android.view.View createLogoutView(Runnable onLogout, Runnable onCancel);

        /** Signs the user out and opens the login. */
        void logout();
    }
}
