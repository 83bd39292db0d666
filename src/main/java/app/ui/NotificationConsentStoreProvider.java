/*
 * Dagger factory that builds a NotificationConsentStore by passing the Android Context and an
 * AdConfig from their providers to the module.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.setting.di.SettingModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationConsentStoreProvider implements Factory<NotificationConsentStore> {

    /**
     * Module whose provideNotificationConsentStore does the construction.
     */
    private final SettingModule module;
    private final Provider<Context> contextProvider;
    /**
     * Typed as AdConfig even though the field name says preferences; the module decides how it is
     * turned into the store's Preferences.
     */
    private final Provider<AdConfig> preferencesProvider;

    /**
     * Private, so instances are only created through create().
     */
    private NotificationConsentStoreProvider(
            SettingModule module,
            Provider<Context> contextProvider,
            Provider<AdConfig> preferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<NotificationConsentStore> create(
            SettingModule module,
            Provider<Context> contextProvider,
            Provider<AdConfig> preferencesProvider) {
        return new NotificationConsentStoreProvider(module, contextProvider, preferencesProvider);
    }

    /**
     * Both providers are queried on every get() call, context first and then the AdConfig, so this
     * factory never caches a store itself.
     */
    public final NotificationConsentStore get() {
        NotificationConsentStore provided = this.module.provideNotificationConsentStore(
                this.contextProvider.get(),
                this.preferencesProvider.get()
        );
        // The module's result must not be null; null is reported as a NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
