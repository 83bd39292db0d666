package app.ui;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Turns a provider into a Lazy that asks it once, on the first get().
 */
public final class ProviderWrappers {

    private ProviderWrappers() {
    }

    public static <T> Lazy<T> wrap(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
