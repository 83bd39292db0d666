/*
 * Groups the interfaces that connect the more-menu view, its presenter, its menu-item source and
 * per-item visibility. The view receives its presenter through setPresenter, as MenuBuilder does.
 * Click listeners then drive the presenter through onHeaderClicked, onSettingsClicked and
 * onMenuItemSelected, and the presenter pushes state back through the view's show, hide and
 * highlight calls.
 */
package app.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;
import com.meldalio.oneapp.service.data.entities.profile.Profile;

import java.util.List;
import io.reactivex.Observable;

public final class MenuContract
{
  public static abstract interface MenuItemStreamProvider
    extends BaseInteractor<MoreMenuPresenter>
  {
    /**
     * Supplies menu items as an Observable, one AppMenuItem per emission.
     */
    public abstract Observable<AppMenuItem> getMenuItems();
  }
  
  public static abstract interface MoreMenuPresenter
    extends PasscodeScreenView
  {
    public abstract void onStart();
    
    public abstract void onMenuItemSelected(AppMenuItem item);
    
    public abstract void onHeaderClicked();
    
    public abstract void onResume();
    
    public abstract void onSettingsClicked();
    
    public abstract void onProfileLoaded(Profile profile);
    
    /**
     * MoreMenuItemVisibilityBinder implements this listener, turning the boolean into VISIBLE or
     * GONE on a single item view.
     */
    public abstract void setVisibilityListener(MenuContract.VisibilityListener listener);
  }
  
  public static abstract interface MoreMenuView
    extends PresentableView<MenuContract.MoreMenuPresenter>
  {
    public abstract void showLoading();
    
    public abstract void hideLoading();
    
    /**
     * Takes CharSequence rather than String, unlike showProfile, so styled text can be passed.
     */
    public abstract void showProfileName(CharSequence title, CharSequence subtitle);
    
    public abstract void showProfile(String name, String subtitle, String imageUrl, boolean editable);
    
    public abstract void showItems(List<AppMenuItem> items);
    
    public abstract void highlightItem(AppMenuItem.MenuItem menuItem);
    
    public abstract String getCurrentTitle();
  }
  
  public static abstract interface ShortcutMenuView
    extends NavigationRouter
  {
    public abstract Intent createShortcutIntent(ShortcutMenuItem shortcut);
    
    public abstract void showTitle(String title);
    
    public abstract void showFragment(Fragment fragment);
    
    public abstract BaseFragment2 resolveFragmentNavigation(String target);
    
    public abstract BaseFragment2 resolveNavigation(String target);
  }
  
  public static abstract interface VisibilityListener
  {
    public abstract void setVisible(boolean visible);
  }
}
