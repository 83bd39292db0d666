/*
 * Applies each billing-visibility boolean to the BILLS entry of the menu view and stores it, so
 * the next onCreate can show the saved value before the stream delivers.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import io.reactivex.functions.Consumer;

final class HelpIconVisibilityConsumer implements Consumer {
    private final MenuPresenterImpl presenter;

    public HelpIconVisibilityConsumer(MenuPresenterImpl menuPresenterImpl) {
        this.presenter = menuPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        MenuPresenterImpl menuPresenterImpl = this.presenter;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        menuPresenterImpl.mView.setMenuItemVisibility(AppMenuItem.MenuItem.BILLS, booleanValue);
        // This is the key onCreate checks with contains, so once it has been written, later
        // onCreate calls take the branch that restores it at once.
        menuPresenterImpl.menuPreferences.preferences.putBoolean("NavbarBillingIconVisibility", booleanValue);
    }
}
