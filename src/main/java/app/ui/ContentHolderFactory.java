/*
 * Builds a ContentHolder for injection. It fetches an AdConfig, an Android Context and a Gson
 * instance from their providers and hands all three to the module's provideContentHolder. Each
 * get() calls every provider again, and a null holder from the module is rejected with
 * NullPointerException.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.helpandsupport.di.HelpAndSupportModule;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentHolderFactory implements Factory<ContentHolder> {

    private final HelpAndSupportModule module;

    private final Provider<AdConfig> sourceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    private ContentHolderFactory(HelpAndSupportModule helpAndSupportModule, Provider<AdConfig> provider, Provider<Context> provider2, Provider<Gson> provider3) {
        this.module = helpAndSupportModule;
        this.sourceProvider = provider;
        this.contextProvider = provider2;
        this.gsonProvider = provider3;
    }

    public static Factory<ContentHolder> create(HelpAndSupportModule helpAndSupportModule, Provider<AdConfig> provider, Provider<Context> provider2, Provider<Gson> provider3) {
        return new ContentHolderFactory(helpAndSupportModule, provider, provider2, provider3);
    }

    @Override
    public final ContentHolder get() {
        // The arguments follow provideContentHolder's order, which is source, then context, then
        // Gson. Providers are read in that order on every call.
        ContentHolder value = this.module.provideContentHolder(this.sourceProvider.get(), this.contextProvider.get(), this.gsonProvider.get());
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
