/*
 * Supplies a WidgetProvider to the Dagger graph by passing an AppRatingBuilder from its provider
 * to the module's provideWidgetProvider.
 */
package app.ui;

import com.meldalio.oneapp.apprating.di.AppRatingModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRatingServiceFactory implements Factory<WidgetProvider> {
    private final AppRatingModule module;
    private final Provider<AppRatingBuilder> builderProvider;

    private AppRatingServiceFactory(AppRatingModule module, Provider<AppRatingBuilder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    public static Factory<WidgetProvider> create(AppRatingModule module, Provider<AppRatingBuilder> builderProvider) {
        return new AppRatingServiceFactory(module, builderProvider);
    }

    @Override
    public final WidgetProvider get() {
        // Each get resolves the builder again and turns any null result into the
        // NullPointerException below rather than returning it.
        WidgetProvider widgetProvider = this.module.provideWidgetProvider(this.builderProvider.get());
        if (widgetProvider != null) {
            return widgetProvider;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
