/*
 * Dagger factory whose get() returns the Application from AppModule.provideApplication and throws
 * NullPointerException if the module yields null. It takes only the module, no providers, and is
 * built through create.
 */
package app.ui;

import android.app.Application;

import com.meldalio.oneapp.di.AppModule;

import dagger.internal.Factory;

public final class ApplicationFactory implements Factory<Application> {
    private final AppModule appModule;

    private ApplicationFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Application get() {
        Application application = appModule.provideApplication();
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return application;
    }

    public static Factory<Application> create(AppModule appModule) {
        return new ApplicationFactory(appModule);
    }
}
