/*
 * Dagger factory that builds a new ContextSession on every get, pulling a Context and two
 * ConfigSource values from its providers at that moment. The second ConfigSource provider goes in
 * as the third constructor argument, so the order must match ContextSession's constructor.
 */
package app.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory {
    private final Provider<ConfigSource> configProvider, fallbackConfigProvider;
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> provider, Provider<ConfigSource> provider2, Provider<ConfigSource> provider3) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.fallbackConfigProvider = provider3;
    }

    @Override
    public final Object get() {
        return new ContextSession(this.contextProvider.get(), this.configProvider.get(), this.fallbackConfigProvider.get());
    }
}
