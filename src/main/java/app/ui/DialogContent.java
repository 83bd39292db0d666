package app.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.home.components.notimplemented.ScreenInfo;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

/**
 * Base of the tabs the home shell shows (overview, services, bills, help, more). The shell
 * finds a tab again by its title, gives it a scroll listener that moves the shell's header, and
 * resets it when its menu entry is chosen while it is shown.
 */
public abstract class DialogContent<P extends PasscodeScreenView> extends BaseFragment<P> {

    /** Where the home shell can be asked to go back to (see SettingsD). */
    public enum Destination {
        OVERVIEW
    }

    /** The tab's scroll view, once it has one; its scrolling reaches the scroll listener. */
    public NestedScrollView scrollView;

    /** The home shell's header, moved by the tab's scrolling. */
    public ScrollListener scrollListener;

    /** Whether the shell's header was collapsed when the tab was left; set by the shell. */
    public boolean collapseToolbar;

    /** The view holding the tab's current content. */
    protected View mContent;

    /** The tab's title; the home shell also tags the tab with it. */
    public abstract CharSequence getTitle(Translator translator);

    /** The menu entry the tab belongs to; null for a tab outside the menu. */
    public abstract AppMenuItem.MenuItem getMenuItem();

    /** The menu entry the tab belongs to, as the shell asks whether to build the tab anew. */
    public final AppMenuItem.MenuItem getType() {
        return getMenuItem();
    }

    /** The tab's analytics details; by default named after its menu entry. */
    public ScreenInfo getScreenInfo() {
        AppMenuItem.MenuItem menuItem = getMenuItem();
        return new ScreenInfo(menuItem != null ? menuItem.getAnalyticsKey() : getClass().getSimpleName());
    }

    /** The name the tab is reported under. */
    public CharSequence getName() {
        ScreenInfo info = getScreenInfo();
        return info != null ? info.getName() : getClass().getSimpleName();
    }

    public void setContent(View content) {
        this.mContent = content;
    }

    /** Called when the tab's menu entry is chosen again: the tab goes back to its top. */
    public void onReset() {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }
}
