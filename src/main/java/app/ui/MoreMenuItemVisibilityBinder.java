package app.ui;

import android.view.View;

import com.meldalio.oneapp.menu.components.moremenu.element.menuitem.MoreMenuItemView;

/**
 * Shows or hides a single "more" menu item view.
 */
public final class MoreMenuItemVisibilityBinder
  implements MenuContract.VisibilityListener
{
  private final MoreMenuItemView itemView;
  
  @Override
  public final void setVisible(boolean visible)
  {
    int visibility;
    if (visible) {
      visibility = View.VISIBLE;
    } else {
      // GONE also frees the item's space in the layout instead of only hiding it.
      visibility = View.GONE;
    }
    itemView.setVisibility(visibility);
  }
  
  public MoreMenuItemVisibilityBinder(MoreMenuItemView view)
  {
    itemView = view;
  }
}
