package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;

import java.util.List;

/**
 * The tabbed inbox: the screen with its tabs (each a NotificationTab), the router that makes them
 * and opens the inbox's contextual help, and the presenter that loads them and hands the back
 * press to the tab shown.
 */
public final class NotificationsTabsContract {

    private NotificationsTabsContract() {
    }

    public interface TabsView extends PresentableView<TabsListener> {
        void initViews();

        void showHelpButton();

        /** The app shortcut the screen was opened from, if any. */
        ShortcutMenuItem getShortcutMenuItem();

        /** The tabs' fragments with their titles, in the same order. */
        void setTabs(List<Fragment> fragments, List<CharSequence> titles);

        void setTitle(CharSequence title);

        /** What each tab lists, in the tabs' order. */
        List<String> getTabKeys();

        /** The arguments every tab starts with. */
        Bundle getTabArgs();
    }

    public interface TabsRouter extends NavigationRouter {
        List<NotificationTab> createTabs(List<String> tabKeys, Bundle tabArgs);

        void openContextualHelp(ContextualHelpItem item, ContextualHelpItemType type);
    }

    /** The tabs' interactor: the tabs load their own data. */
    public interface TabsPresenter extends BaseInteractor<TabsListener> {
    }

    public interface TabsListener extends PasscodeScreenView {
        /** Switches between the placeholder tab and the real tabs. */
        void toggleTabs();

        /** Whether the tab at the index took the back press. */
        boolean isBackHandled(int index);

        void showContextualHelp();
    }
}
