/*
 * Supplies an IHelpAndSupportBuilder for dependency injection. Each get() takes a
 * HelpAndSupportBuilder from the provider, passes it to the module's provideBuilder and returns
 * the result. Instances are only made through create, which pairs the module with that provider.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.di.HelpAndSupportModule;
import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuilderFactory implements Factory<IHelpAndSupportBuilder> {

    private final HelpAndSupportModule module;
    private final Provider<HelpAndSupportBuilder> modelProvider;

    private BuilderFactory(HelpAndSupportModule helpAndSupportModule, Provider<HelpAndSupportBuilder> provider) {
        this.module = helpAndSupportModule;
        this.modelProvider = provider;
    }

    public static Factory<IHelpAndSupportBuilder> create(
            HelpAndSupportModule helpAndSupportModule, Provider<HelpAndSupportBuilder> provider) {
        return new BuilderFactory(helpAndSupportModule, provider);
    }

    @Override
    public final IHelpAndSupportBuilder get() {
        IHelpAndSupportBuilder value = this.module.provideBuilder(this.modelProvider.get());
        // A null from provideBuilder is treated as a wiring error and thrown here, so callers
        // never receive null.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
