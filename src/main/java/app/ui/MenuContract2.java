/*
 * Groups the three interfaces of the bottom menu. The view shows items, icons, visibility and the
 * active entry, the presenter reacts to selections and help-icon changes, and the interactor
 * supplies the item list and the billing-visibility stream.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import java.util.List;
import io.reactivex.Observable;

public final class MenuContract2 {

    public interface MenuInteractor extends BaseInteractor<MenuPresenter> {
        void observeBillingMenuVisibility();

        Observable<Boolean> getBillingMenuVisibility();

        List<AppMenuItem> getMenuItems();

        void refreshTariffData();
    }

    public interface MenuPresenter extends PasscodeScreenView {
        void onHelpIconVisibilityChanged(Boolean visible);

        void onMenuItemSelected(AppMenuItem appMenuItem);
    }

    public interface MenuView extends PresentableView<MenuPresenter> {
        void setActiveMenu(AppMenuItem.MenuItem menuItem);

        /**
         * The int is a drawable resource id, as the presenter passes it for the HELP icon.
         */
        void setMenuItemIcon(AppMenuItem.MenuItem menuItem, int i);

        void setMenuItemVisibility(AppMenuItem.MenuItem menuItem, boolean visible);

        void showMenuItems(List<AppMenuItem> list);
    }
}
