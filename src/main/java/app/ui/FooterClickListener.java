/*
 * Forwards clicks on the view it is set on to the settings presenter of the holder's fragment via
 * onSettingsClicked; the clicked view itself is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.menu.components.moremenu.MoreMenuFragment;

public final class FooterClickListener
  implements View.OnClickListener
{
  private final MoreMenuFragment.ViewHolder holder;
  
  @Override
  public final void onClick(View view)
  {
    MoreMenuFragment.getSettingsPresenter(holder.this$0).onSettingsClicked();
  }
  
  public FooterClickListener(MoreMenuFragment.ViewHolder viewHolder)
  {
    holder = viewHolder;
  }
}
