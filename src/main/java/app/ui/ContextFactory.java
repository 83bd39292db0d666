/*
 * Dagger factory that returns the Context from AppModule.provideContext on each get() and throws
 * NullPointerException instead of returning null. It uses no providers and is built only through
 * create.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.di.AppModule;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
    private final AppModule appModule;

    private ContextFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Context get() {
        Context context = appModule.provideContext();
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }

    public static Factory<Context> create(AppModule appModule) {
        return new ContextFactory(appModule);
    }
}
