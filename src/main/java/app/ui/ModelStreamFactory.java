/*
 * Exposes the concrete HelpAndSupportModelStream under IHelpAndSupportModelStream. get() takes the
 * stream from its provider, passes it through the module's provideModelStream and throws if the
 * module returns null.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.di.HelpAndSupportModule;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportModelStream;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelStreamFactory implements Factory<IHelpAndSupportModelStream> {

    private final HelpAndSupportModule module;
    private final Provider<HelpAndSupportModelStream> streamProvider;

    private ModelStreamFactory(HelpAndSupportModule helpAndSupportModule, Provider<HelpAndSupportModelStream> provider) {
        this.module = helpAndSupportModule;
        this.streamProvider = provider;
    }

    public static Factory<IHelpAndSupportModelStream> create(
            HelpAndSupportModule helpAndSupportModule, Provider<HelpAndSupportModelStream> provider) {
        return new ModelStreamFactory(helpAndSupportModule, provider);
    }

    @Override
    public final IHelpAndSupportModelStream get() {
        // Each stream instance creates its own subjects. Publishers and subscribers only meet if
        // the provider hands them the same instance.
        IHelpAndSupportModelStream value = this.module.provideModelStream(this.streamProvider.get());
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
