/*
 * Rx Function that casts each emitted value to a List and returns MoreMenuPresenterImpl's static
 * mapMenuItems result for it.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Function;

final class MenuItemsMapper
  implements Function
{
  private final MoreMenuPresenterImpl presenter;
  
  public MenuItemsMapper(MoreMenuPresenterImpl moreMenuPresenter)
  {
    presenter = moreMenuPresenter;
  }
  
  @Override
  public final Object apply(Object items)
  {
    return MoreMenuPresenterImpl.mapMenuItems((List)items);
  }
}
