/*
 * Exposes the help-and-support data manager under its IHelpAndSupportDataManager interface. get()
 * takes a concrete HelpAndSupportDataManager from the provider and lets the module's
 * provideDataManager return the interface-typed value, rejecting null.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.di.HelpAndSupportModule;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataManagerFactory implements Factory<IHelpAndSupportDataManager> {

    private final HelpAndSupportModule module;
    private final Provider<HelpAndSupportDataManager> modelProvider;

    private DataManagerFactory(HelpAndSupportModule helpAndSupportModule, Provider<HelpAndSupportDataManager> provider) {
        this.module = helpAndSupportModule;
        this.modelProvider = provider;
    }

    public static Factory<IHelpAndSupportDataManager> create(
            HelpAndSupportModule helpAndSupportModule, Provider<HelpAndSupportDataManager> provider) {
        return new DataManagerFactory(helpAndSupportModule, provider);
    }

    @Override
    public final IHelpAndSupportDataManager get() {
        // Whether the same manager is reused is decided by the provider's scope, not here. This
        // class only forwards the value and checks the module's result.
        IHelpAndSupportDataManager value = this.module.provideDataManager(this.modelProvider.get());
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
