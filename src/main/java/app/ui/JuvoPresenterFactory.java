/*
 * Dagger factory that builds a new ConsentPresenter on every get(). It reads an Environment and a
 * ConsentConfig from its two providers at that moment. The constructor is private, so instances
 * come only from create.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JuvoPresenterFactory implements Factory<ConsentPresenter> {
    /**
     * Supplies the Environment, the first ConsentPresenter argument; interactorProvider supplies
     * the ConsentConfig.
     */
    private final Provider<Environment> serviceProvider;
    private final Provider<ConsentConfigProvider.ConsentConfig> interactorProvider;

    private JuvoPresenterFactory(Provider<Environment> provider, Provider<ConsentConfigProvider.ConsentConfig> provider2) {
        this.serviceProvider = provider;
        this.interactorProvider = provider2;
    }

    public static Factory<ConsentPresenter> create(Provider<Environment> provider, Provider<ConsentConfigProvider.ConsentConfig> provider2) {
        return new JuvoPresenterFactory(provider, provider2);
    }

    @Override
    public final ConsentPresenter get() {
        return new ConsentPresenter(this.serviceProvider.get(), this.interactorProvider.get());
    }
}
