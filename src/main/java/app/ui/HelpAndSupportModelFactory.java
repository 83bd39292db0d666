/*
 * Builds a new HelpAndSupportDataManager on each get() from five dependencies: settings, data
 * source, content holder, model stream and flow tracker. Unlike the module-backed factories in
 * this package, it calls the constructor directly. It therefore holds no module and performs no
 * null check.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpAndSupportModelFactory implements Factory<HelpAndSupportDataManager> {

    private final Provider<HelpAndSupportSettings> configProvider;
    private final Provider<HelpAndSupportDataSource> dataProvider;
    private final Provider<ContentHolder> holderProvider;
    /**
     * The stream reaches back to the data manager only through a Lazy, which is what lets this
     * dependency exist without a construction cycle.
     */
    private final Provider<HelpAndSupportModelStream> streamProvider;
    private final Provider<FlowTracker> flowProvider;

    private HelpAndSupportModelFactory(
            Provider<HelpAndSupportSettings> provider,
            Provider<HelpAndSupportDataSource> provider2,
            Provider<ContentHolder> provider3,
            Provider<HelpAndSupportModelStream> provider4,
            Provider<FlowTracker> provider5) {
        this.configProvider = provider;
        this.dataProvider = provider2;
        this.holderProvider = provider3;
        this.streamProvider = provider4;
        this.flowProvider = provider5;
    }

    public static Factory<HelpAndSupportDataManager> create(
            Provider<HelpAndSupportSettings> provider,
            Provider<HelpAndSupportDataSource> provider2,
            Provider<ContentHolder> provider3,
            Provider<HelpAndSupportModelStream> provider4,
            Provider<FlowTracker> provider5) {
        return new HelpAndSupportModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final HelpAndSupportDataManager get() {
        // Arguments follow the constructor's order, and every provider's get() runs on each call,
        // so any sharing of these inputs comes from the providers' scopes.
        return new HelpAndSupportDataManager(
                this.configProvider.get(),
                this.dataProvider.get(),
                this.holderProvider.get(),
                this.streamProvider.get(),
                this.flowProvider.get());
    }
}
