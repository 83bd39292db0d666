/*
 * Dagger factory that gets a MenuItemMapper from MenuModule.provideMenuItemSource with no other
 * inputs. Each get calls the module again, and a null result becomes a NullPointerException
 * instead of being returned.
 */
package app.ui;

import com.meldalio.oneapp.menu.di.MenuModule;

import dagger.internal.Factory;

public final class MenuItemSourceFactory implements Factory<MenuItemMapper> {

    private final MenuModule menuModule;

    private MenuItemSourceFactory(MenuModule _menuModule) {
        menuModule = _menuModule;
    }

    public static Factory<MenuItemMapper> create(MenuModule _menuModule) {
        return new MenuItemSourceFactory(_menuModule);
    }

    @Override
    public final MenuItemMapper get() {
        MenuItemMapper source = menuModule.provideMenuItemSource();
        if (source == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return source;
    }
}
