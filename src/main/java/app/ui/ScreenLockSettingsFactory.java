/*
 * Dagger factory that asks the module for ScreenLockSettings on each get, passing the Context the
 * provider returns. A null result throws NullPointerException, because the provides method is not
 * marked nullable. Instances come only from create, since the constructor is private.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.screenlock.di.ScreenLockModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenLockSettingsFactory implements Factory<ScreenLockSettings> {
    private final ScreenLockModule module;
    private final Provider<Context> contextProvider;

    private ScreenLockSettingsFactory(ScreenLockModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ScreenLockSettings get() {
        ScreenLockSettings settings = module.provideScreenLockSettings(contextProvider.get());
        if (settings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return settings;
    }

    public static Factory<ScreenLockSettings> create(ScreenLockModule module, Provider<Context> contextProvider) {
        return new ScreenLockSettingsFactory(module, contextProvider);
    }
}
