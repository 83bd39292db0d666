/*
 * Consumer that ignores the emitted value and calls AddonActivationPresenter.refreshView, which
 * refreshes that presenter's view.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class RefreshConsumer implements Consumer {
    private final AddonActivationPresenter presenter;

    public RefreshConsumer(AddonActivationPresenter addonActivationPresenter) {
        this.presenter = addonActivationPresenter;
    }

    @Override
    public final void accept(Object obj) {
        AddonActivationPresenter.refreshView(this.presenter);
    }
}
