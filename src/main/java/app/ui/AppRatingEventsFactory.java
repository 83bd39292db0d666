/*
 * Supplies AppRatingEvents to the Dagger graph by passing an AppRatingBuilder from its provider to
 * the module's provideAppRatingEvents. It is built through create and resolved afresh on each get.
 */
package app.ui;

import com.meldalio.oneapp.apprating.di.AppRatingModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRatingEventsFactory implements Factory<AppRatingEvents> {
    private final AppRatingModule module;
    private final Provider<AppRatingBuilder> builderProvider;

    private AppRatingEventsFactory(AppRatingModule module, Provider<AppRatingBuilder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    public static Factory<AppRatingEvents> create(AppRatingModule module, Provider<AppRatingBuilder> builderProvider) {
        return new AppRatingEventsFactory(module, builderProvider);
    }

    @Override
    public final AppRatingEvents get() {
        // A null from the module is not passed on; it becomes the NullPointerException below.
        AppRatingEvents appRatingEvents = this.module.provideAppRatingEvents(this.builderProvider.get());
        if (appRatingEvents != null) {
            return appRatingEvents;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
