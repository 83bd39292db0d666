/*
 * Dagger factory that asks LauncherModule.provideIntentProvider for an IntentProvider, handing it
 * an InFlightViewHelper from its provider; each get() repeats both calls.
 */
package app.ui;

import com.meldalio.oneapp.launcher.di.LauncherModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherIntentFactory implements Factory {
    private final Provider<InFlightViewHelper> dialogFactoryProvider;
    private final LauncherModule launcherModule;

    private LauncherIntentFactory(LauncherModule launcherModule, Provider<InFlightViewHelper> dialogFactoryProvider) {
        this.launcherModule = launcherModule;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    /**
     * The constructor is private, so create is the way to build this factory; it only stores its
     * two arguments.
     */
    public static Factory<IntentProvider> create(LauncherModule launcherModule, Provider<InFlightViewHelper> dialogFactoryProvider) {
        return new LauncherIntentFactory(launcherModule, dialogFactoryProvider);
    }

    @Override
    public final Object get() {
        IntentProvider dashboard = this.launcherModule.provideIntentProvider(this.dialogFactoryProvider.get());
        if (dashboard != null) {
            return dashboard;
        }
        // A null from the module method is rejected with a NullPointerException rather than being
        // returned.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
