/*
 * Reports a tap on a more-menu item to analytics, reading the tracker from the holder's fragment.
 */
package app.ui;

import com.meldalio.oneapp.menu.components.moremenu.MoreMenuFragment;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import io.reactivex.functions.Consumer;

public final class MenuItemClickTracker
  implements Consumer
{
  private final MoreMenuFragment.ViewHolder holder;
  
  @Override
  public final void accept(Object value)
  {
    AppMenuItem item = (AppMenuItem)value;
    // additional menu items are not reported to analytics
    if ((item.getMenuItem() == AppMenuItem.MenuItem.ADDITIONAL_MENU_ITEM_1) || (item.getMenuItem() == AppMenuItem.MenuItem.ADDITIONAL_MENU_ITEM_2) || (item.getMenuItem() == AppMenuItem.MenuItem.ADDITIONAL_MENU_ITEM_3)) {
      return;
    }
    // The tracker is read on every call, so it has to be injected into the fragment before the
    // first item is reported.
    EventTracker analyticsUtil = holder.this$0.mAnalyticsUtil;
    AnalyticsEvent event = AnalyticsEvent.create();
    String analyticsKey = item.getMenuItem().getAnalyticsKey();
    event.params.put("label", analyticsKey);
    // Each reported item sends one click_on_item_in_more_menu event whose label is its analytics
    // key; for OVERVIEW, the label is OVERVIEW's getAnalyticsKey() value.
    analyticsUtil.submit("click_on_item_in_more_menu", event);
  }
  
  public MenuItemClickTracker(MoreMenuFragment.ViewHolder viewHolder)
  {
    holder = viewHolder;
  }
}
