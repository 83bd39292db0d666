/*
 * Passes each RxJava item, uncast, to ProviderSelectionPresenter.handleSelection together with the
 * presenter given at construction.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ProviderSelectionConsumer implements Consumer {
    private final ProviderSelectionPresenter presenter;

    public ProviderSelectionConsumer(ProviderSelectionPresenter providerSelectionPresenter) {
        this.presenter = providerSelectionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ProviderSelectionPresenter.handleSelection(this.presenter, obj);
    }
}
