/*
 * Dagger factory for a MenuEventEmitter that needs no other dependencies. Each get asks
 * MenuModule.provideMenuEventSource for an emitter and turns a null result into a
 * NullPointerException, so repeated calls may yield different instances.
 */
package app.ui;

import com.meldalio.oneapp.menu.di.MenuModule;

import dagger.internal.Factory;

public final class MenuEventSourceFactory implements Factory<MenuEventEmitter> {

    private final MenuModule menuModule;

    private MenuEventSourceFactory(MenuModule _menuModule) {
        menuModule = _menuModule;
    }

    public static Factory<MenuEventEmitter> create(MenuModule _menuModule) {
        return new MenuEventSourceFactory(_menuModule);
    }

    @Override
    public final MenuEventEmitter get() {
        MenuEventEmitter emitter = menuModule.provideMenuEventSource();
        if (emitter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return emitter;
    }
}
