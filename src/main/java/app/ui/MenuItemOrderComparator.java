/*
 * Orders AppMenuItem objects ascending by their menu item's order: orders 3 then 5 give signum(5 -
 * 3) * -1 = -1.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import java.util.Comparator;

public final class MenuItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int order = ((AppMenuItem) obj).getMenuItem().getOrder();
        return Integer.signum(((AppMenuItem) obj2).getMenuItem().getOrder() - order) * -1;
    }
}
