/*
 * Passes each Boolean from the view's enabled-state stream to the view's own enabled-state
 * listener; the plans upgrade presenter subscribes it in onCreate.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class EnabledStateConsumer implements Consumer {

    private final ServicePlansUpgradePresenter presenter;

    public EnabledStateConsumer(ServicePlansUpgradePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.mView.getEnabledStateListener().onEnabledStateChange((Boolean) obj);
    }
}
