/*
 * Rx Consumer that forwards each emitted menu item to the presenter's onMenuItemSelected; a value
 * that is not an AppMenuItem fails the cast.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import io.reactivex.functions.Consumer;

public final class MenuItemSelectionConsumer
  implements Consumer
{
  private final MenuContract.MoreMenuPresenter presenter;
  
  public MenuItemSelectionConsumer(MenuContract.MoreMenuPresenter moreMenuPresenter)
  {
    presenter = moreMenuPresenter;
  }
  
  @Override
  public final void accept(Object item)
  {
    presenter.onMenuItemSelected((AppMenuItem)item);
  }
}
