/*
 * Handles each item from the navigator's current-item stream: it stores the item as the
 * presenter's active item and marks it active in the view.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import io.reactivex.functions.Consumer;

final class ActiveMenuItemConsumer implements Consumer {
    private final MenuPresenterImpl presenter;

    public ActiveMenuItemConsumer(MenuPresenterImpl menuPresenterImpl) {
        this.presenter = menuPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        MenuPresenterImpl menuPresenterImpl = this.presenter;
        AppMenuItem appMenuItem = (AppMenuItem) obj;
        AppMenuItem.MenuItem menuItem = appMenuItem.getMenuItem();
        // Items the presenter's set does not contain are shown as MORE instead; onCreate fills
        // that set before it subscribes to this stream.
        if (!menuPresenterImpl.menuItems.contains(appMenuItem)) {
            menuItem = AppMenuItem.MenuItem.MORE;
        }
        menuPresenterImpl.activeMenuItem = menuItem;
        menuPresenterImpl.mView.setActiveMenu(menuItem);
    }
}
