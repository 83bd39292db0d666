/*
 * Dagger factory that exposes a MenuItemMapper as IMenuItemMapper. get resolves the mapper through
 * menuItemSourceProvider, passes it to MenuModule.provideMenuItemMapper, and throws
 * NullPointerException if the module returns null. No instance is kept, so each get repeats both
 * calls.
 */
package app.ui;

import com.meldalio.oneapp.menu.di.MenuModule;
import com.meldalio.oneapp.menuinterface.cms.IMenuItemMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuItemMapperProviderFactory implements Factory<IMenuItemMapper> {

    private final MenuModule menuModule;
    private final Provider<MenuItemMapper> menuItemSourceProvider;

    private MenuItemMapperProviderFactory(MenuModule _menuModule, Provider<MenuItemMapper> _menuItemSourceProvider) {
        menuModule = _menuModule;
        menuItemSourceProvider = _menuItemSourceProvider;
    }

    public static Factory<IMenuItemMapper> create(MenuModule _menuModule, Provider<MenuItemMapper> _menuItemSourceProvider) {
        return new MenuItemMapperProviderFactory(_menuModule, _menuItemSourceProvider);
    }

    @Override
    public final IMenuItemMapper get() {
        IMenuItemMapper source = menuModule.provideMenuItemMapper(menuItemSourceProvider.get());
        if (source == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return source;
    }
}
