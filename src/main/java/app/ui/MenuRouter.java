/*
 * Navigation target for the menu: it builds shortcut intents, starts a titled activity, resolves
 * fragments by screen key or by menu item name, and shows fragments as bottom sheets. Intent and
 * fragment creation go to the two injected factories, while starting and showing use the context
 * and fragment callback inherited from BaseRouter.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;
import javax.inject.Inject;

public final class MenuRouter extends BaseRouter implements MenuContract.ShortcutMenuView {
    protected final ScreenFactory2 menuNavigation;
    protected final IntentFactory shortcutIntentFactory;

    @Inject
    public MenuRouter(Context context, ScreenFactory2 navigation, IntentFactory intentFactory) {
        super(context);
        menuNavigation = navigation;
        shortcutIntentFactory = intentFactory;
    }

    @Override
    public final Intent createShortcutIntent(ShortcutMenuItem item) {
        return shortcutIntentFactory.create(item);
    }

    @Override
    public final void showTitle(String title) {
        mContext.startActivity(menuNavigation.createSimpleIntent(mContext, title));
    }

    @Override
    public final BaseFragment2 resolveFragmentNavigation(String screenKey) {
        return menuNavigation.createFragmentForKey(screenKey);
    }

    @Override
    public final BaseFragment2 resolveNavigation(String menuItemName) {
        return menuNavigation.createFragmentForName(menuItemName);
    }

    @Override
    public final void showFragment(Fragment fragment) {
        // Shown as a bottom sheet through the inherited fragment callback rather than being added
        // directly.
        mFragmentCallback.openBottomSheetFragment(fragment);
    }
}
