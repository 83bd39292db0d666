/*
 * Passes each emitted bill item answer to the given presenter's mPresenter; any value that is not
 * a BillingItemResponse throws ClassCastException at the cast.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.BillingItemResponse;

import io.reactivex.functions.Consumer;

final class SupportFormBillingItemConsumer implements Consumer {
    private final SupportFormPresenterImpl presenter;

    public SupportFormBillingItemConsumer(final SupportFormPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object response) {
        presenter.mPresenter.onBillingItemLoaded((BillingItemResponse) response);
    }
}
