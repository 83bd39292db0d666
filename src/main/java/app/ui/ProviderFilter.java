/*
 * Stateless RxJava predicate that casts each item to ActivityResult and keeps it only if
 * ProviderSelectionPresenter.isMatchingProvider accepts it.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class ProviderFilter implements Predicate {
    public static final ProviderFilter INSTANCE = new ProviderFilter();

    public ProviderFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return ProviderSelectionPresenter.isMatchingProvider((ActivityResult) obj);
    }
}
