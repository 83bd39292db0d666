/*
 * Receives the billing dates loaded by SupportFormPresenterImpl and hands them, cast to a raw
 * List, to the presenter contract's onBillingDatesLoaded.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

final class SupportFormBillingDatesConsumer implements Consumer {
    private final SupportFormPresenterImpl presenter;

    public SupportFormBillingDatesConsumer(final SupportFormPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object dates) {
        presenter.mPresenter.onBillingDatesLoaded(((List) dates));
    }
}
