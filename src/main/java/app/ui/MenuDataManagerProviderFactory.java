/*
 * Dagger factory that exposes MenuDataManager as IMenuDataManager. get resolves the concrete
 * manager from its provider, passes it through MenuModule.provideMenuDataManager, and throws
 * NullPointerException if the module returns null. This class caches nothing, so whether callers
 * share one manager depends on the provider given to create.
 */
package app.ui;

import com.meldalio.oneapp.menu.di.MenuModule;
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuDataManagerProviderFactory implements Factory<IMenuDataManager> {

    private final MenuModule menuModule;
    private final Provider<MenuDataManager> menuDataManagerProvider;

    private MenuDataManagerProviderFactory(MenuModule _menuModule, Provider<MenuDataManager> _menuDataManagerProvider) {
        menuModule = _menuModule;
        menuDataManagerProvider = _menuDataManagerProvider;
    }

    public static Factory<IMenuDataManager> create(MenuModule _menuModule, Provider<MenuDataManager> _menuDataManagerProvider) {
        return new MenuDataManagerProviderFactory(_menuModule, _menuDataManagerProvider);
    }

    @Override
    public final IMenuDataManager get() {
        IMenuDataManager manager = menuModule.provideMenuDataManager(menuDataManagerProvider.get());
        if (manager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return manager;
    }
}
