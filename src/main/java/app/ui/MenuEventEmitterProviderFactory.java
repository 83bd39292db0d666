/*
 * Dagger factory that exposes a MenuEventEmitter as IMenuEventEmitter through
 * MenuModule.provideMenuEventEmitter, throwing NullPointerException if the module returns null.
 * The emitter is taken from its provider on every get, and the result is whatever the module
 * returns for it.
 */
package app.ui;

import com.meldalio.oneapp.menu.di.MenuModule;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuEventEmitterProviderFactory implements Factory<IMenuEventEmitter> {

    private final MenuModule menuModule;
    private final Provider<MenuEventEmitter> menuEventEmitterProvider;

    private MenuEventEmitterProviderFactory(MenuModule _menuModule, Provider<MenuEventEmitter> _menuEventEmitterProvider) {
        menuModule = _menuModule;
        menuEventEmitterProvider = _menuEventEmitterProvider;
    }

    public static Factory<IMenuEventEmitter> create(MenuModule _menuModule, Provider<MenuEventEmitter> _menuEventEmitterProvider) {
        return new MenuEventEmitterProviderFactory(_menuModule, _menuEventEmitterProvider);
    }

    @Override
    public final IMenuEventEmitter get() {
        // If the provider throws, the exception propagates before the module is called.
        IMenuEventEmitter emitter = menuModule.provideMenuEventEmitter(menuEventEmitterProvider.get());
        if (emitter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return emitter;
    }
}
