/*
 * Applies each billing-visibility boolean from the interactor to the BILLS entry of the
 * presenter's view, on the main thread where onCreate delivers it.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import io.reactivex.functions.Consumer;

final class PresenterVisibilityConsumer implements Consumer {
    private final MenuPresenterImpl presenter;

    public PresenterVisibilityConsumer(MenuPresenterImpl menuPresenterImpl) {
        this.presenter = menuPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        MenuPresenterImpl menuPresenterImpl = this.presenter;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        menuPresenterImpl.mView.setMenuItemVisibility(AppMenuItem.MenuItem.BILLS, booleanValue);
        // Writing the value keeps the stored key current for the next onCreate's immediate
        // restore.
        menuPresenterImpl.menuPreferences.preferences.putBoolean("NavbarBillingIconVisibility", booleanValue);
    }
}
