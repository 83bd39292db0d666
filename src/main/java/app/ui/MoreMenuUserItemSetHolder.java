/*
 * Card item for a MoreMenuUserItemSet, created without data and bound to the user item set layout
 * as its view type.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.entity.MoreMenuUserItemSet;

public final class MoreMenuUserItemSetHolder extends CardItem<MoreMenuUserItemSet> {
    public MoreMenuUserItemSetHolder() {
        super(null, true);
        setViewType(MenuResources.LayoutResources.moreMenuUserItemSetLayout);
    }
}
