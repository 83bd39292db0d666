/*
 * Drives a tab screen of notification fragments. onCreate sets up the views, shows and tracks a
 * help button when the app config has an inbox help item, builds the tabs through the router and,
 * on Android 7.1 or later, reports the view's shortcut item as used. toggleTabs alternates between
 * one placeholder tab and the real tab set, and isBackHandled forwards back presses to a list
 * fragment's presenter. showContextualHelp opens the inbox help item through the router.
 */
package app.ui;

import android.os.Build;

import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.core.components.notimplemented.NotImplementedFragment;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.core.data.entity.ContextualHelpResponse;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;
import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsTabPresenter extends BasePresenter3<NotificationsTabsContract.TabsView, NotificationsTabsContract.TabsRouter, NotificationsTabsContract.TabsPresenter> implements NotificationsTabsContract.TabsListener {

    /**
     * Replaced by every loadTabs call, emptied while the placeholder tab is shown, and null until
     * onCreate has run loadTabs. Indexes match the fragments passed to setTabs, and isBackHandled
     * relies on that.
     */
    List<NotificationTab> fragments;
    @SuppressWarnings("WeakerAccess")
    protected Translator languageService;
    @SuppressWarnings("WeakerAccess")
    protected ShortcutHelper shortcutHelper;
    @SuppressWarnings("WeakerAccess")
    protected AppConfigProvider contextualHelpRepository;
    @SuppressWarnings("WeakerAccess")
    protected ContextualHelpAnalytics contextualHelpTracker;
    @SuppressWarnings("WeakerAccess")
    protected boolean initialLoad = true;

    public NotificationsTabPresenter(NotificationsTabsContract.TabsView view, NotificationsTabsContract.TabsPresenter internalPresenter, final NotificationsTabsContract.TabsRouter router, Translator languageService,
                              ShortcutHelper shortcutHelper, AppConfigProvider contextualHelpRepository, ContextualHelpAnalytics contextualHelpTracker) {
        super(view, router, internalPresenter);
        this.languageService = languageService;
        this.shortcutHelper = shortcutHelper;
        this.contextualHelpRepository = contextualHelpRepository;
        this.contextualHelpTracker = contextualHelpTracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.initViews();

        //show the help button
        if (contextualHelpRepository.getContextualHelpResponse() != null && contextualHelpRepository.getContextualHelpResponse().getContextualHelpItem(ContextualHelpItemType.INBOX) != null) {
            mView.showHelpButton();
            contextualHelpTracker.trackHelpButtonDisplayed(ContextualHelpItemType.INBOX, null, null);
        }
        // initialLoad is still true here, so the first toggleTabs call swaps these real tabs for
        // the placeholder.
        loadTabs();

        // ShortcutManager.reportShortcutUsed exists only from API 25 (N_MR1), so older devices
        // skip the report.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutMenuItem shortcutMenuItem = mView.getShortcutMenuItem();
            // Either the shortcut item or its menu item may be absent, and then nothing is
            // reported.
            if (shortcutMenuItem != null && shortcutMenuItem.getMenuItem() != null) {
                shortcutHelper.shortcutManager.reportShortcutUsed(shortcutMenuItem.getMenuItem().getId());
            }
        }
    }

    @Override
    public void toggleTabs() {
        // The flag alternates on each call: true shows one NotImplementedFragment with an empty
        // title list, then flips to false; the next call rebuilds the real tabs and flips back to
        // true.
        if (initialLoad) {
            List<Fragment> tabFragments = new ArrayList<>();
            tabFragments.add(new NotImplementedFragment());
            // Emptying the list makes every index fail the size check in isBackHandled, so back
            // presses are reported as unhandled instead of reaching a tab that is no longer shown.
            fragments = new ArrayList<>();
            mView.setTabs(tabFragments, new ArrayList<>());
            mView.setTitle(languageService.getTranslationString(AppResources5.StringIds.INITIAL_TITLE));
        } else {
            loadTabs();
            mView.setTitle(languageService.getTranslationString(AppResources5.StringIds.DEFAULT_TITLE));
        }
        initialLoad = !initialLoad;
    }

    @Override
    public boolean isBackHandled(int number) {
        boolean isBackHandled = false;
        // An index at or past the size yields null, which fails the instanceof test, so the method
        // returns false. The index must not be negative, because get would then throw. Calling
        // this before onCreate throws because fragments is still null.
        Fragment fragment = number < fragments.size() ? fragments.get(number) : null;

        // A list fragment whose presenter is not yet set also counts as unhandled.
        if (fragment instanceof NotificationsListFragment && ((NotificationsListFragment) fragment).mPresenter != null) {
            isBackHandled = ((NotificationsListFragment) fragment).mPresenter.handleBackPress();
        }

        return isBackHandled;
    }

    private void loadTabs() {
        // Each NotificationTab is itself a Fragment, so the same objects fill both lists. The
        // title at index i belongs to fragment i, which keeps setTabs and isBackHandled aligned.
        fragments = mRouter.createTabs(mView.getTabKeys(), mView.getTabArgs());
        List<Fragment> fragmentList = new ArrayList<>();
        List<CharSequence> charSequences = new ArrayList<>();

        for (NotificationTab notificationTab : fragments) {
            charSequences.add(notificationTab.getTitle(languageService));
            fragmentList.add(notificationTab);
        }
        mView.setTabs(fragmentList, charSequences);
    }

    @Override
    public void showContextualHelp() {
        ContextualHelpResponse contextualHelpResponse = contextualHelpRepository.getContextualHelpResponse();
        // Same two-level presence check as in onCreate. Without an inbox item this call does
        // nothing.
        if (contextualHelpResponse != null && contextualHelpResponse.getContextualHelpItem(ContextualHelpItemType.INBOX) != null) {
            mRouter.openContextualHelp(contextualHelpResponse.getContextualHelpItem(ContextualHelpItemType.INBOX), ContextualHelpItemType.INBOX);
        }
    }
}
