/*
 * Stateless predicate that keeps the menu items MoreMenuItemView.shouldShowItem accepts; any other
 * element type makes the cast throw ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.menu.components.moremenu.element.menuitem.MoreMenuItemView;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import io.reactivex.functions.Predicate;

public final class MoreMenuItemFilter implements Predicate {
    public static final MoreMenuItemFilter INSTANCE = new MoreMenuItemFilter();

    @Override
    public final boolean test(Object obj) {
        return MoreMenuItemView.shouldShowItem((AppMenuItem) obj);
    }
}
