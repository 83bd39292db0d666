/*
 * Dagger factory that exposes the concrete MenuBuilder as an IMenuBuilder. get resolves a
 * MenuBuilder from its provider, hands it to MenuModule.provideMenuBuilder, and throws
 * NullPointerException if the module returns null.
 */
package app.ui;

import com.meldalio.oneapp.menu.di.MenuModule;
import com.meldalio.oneapp.menuinterface.cms.IMenuBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuBuilderProviderFactory implements Factory<IMenuBuilder> {

    private final MenuModule menuModule;
    private final Provider<MenuBuilder> menuBuilderProvider;

    private MenuBuilderProviderFactory(MenuModule _menuModule, Provider<MenuBuilder> _menuBuilderProvider) {
        menuModule = _menuModule;
        menuBuilderProvider = _menuBuilderProvider;
    }

    public static Factory<IMenuBuilder> create(MenuModule _menuModule, Provider<MenuBuilder> _menuBuilderProvider) {
        return new MenuBuilderProviderFactory(_menuModule, _menuBuilderProvider);
    }

    @Override
    public final IMenuBuilder get() {
        // The MenuBuilder provider is asked again on every get call; nothing is cached here.
        IMenuBuilder builder = menuModule.provideMenuBuilder(menuBuilderProvider.get());
        if (builder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return builder;
    }
}
