/*
 * Forwards clicks to the header presenter of the holder's fragment via onHeaderClicked; the
 * presenter is looked up on each click, not cached.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.menu.components.moremenu.MoreMenuFragment;

public final class HeaderClickListener
  implements View.OnClickListener
{
  private final MoreMenuFragment.ViewHolder holder;
  
  @Override
  public final void onClick(View view)
  {
    MoreMenuFragment.getHeaderPresenter(holder.this$0).onHeaderClicked();
  }
  
  public HeaderClickListener(MoreMenuFragment.ViewHolder viewHolder)
  {
    holder = viewHolder;
  }
}
