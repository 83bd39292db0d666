/*
 * Static setters that write collaborators straight into the fragment's fields, one field per
 * method; calling one again overwrites the earlier value. They do nothing beyond assignment, so
 * they have to run before the fragment reads those fields.
 */
package app.ui;

import com.meldalio.oneapp.menu.components.moremenu.MoreMenuFragment;
import dagger.MembersInjector;

public final class MoreMenuFragment_MembersInjector
{
  public static void injectMenuBuilder(MoreMenuFragment fragment, MenuBuilder menuBuilder)
  {
    fragment.mMenuBuilder = menuBuilder;
  }
  
  public static void injectServiceBuilder(MoreMenuFragment fragment, ScreenFactory2 serviceBuilder)
  {
    fragment.mServiceBuilder = serviceBuilder;
  }
  
  public static void injectAnalyticsUtil(MoreMenuFragment fragment, EventTracker analyticsUtil)
  {
    fragment.mAnalyticsUtil = analyticsUtil;
  }
  
  public static void injectAlertManager(MoreMenuFragment fragment, MessageQueue alertManager)
  {
    fragment.mAlertManager = alertManager;
  }
}
