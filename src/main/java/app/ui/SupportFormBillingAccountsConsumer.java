/*
 * Hands each emitted value to the inner presenter held in the given presenter's mPresenter field;
 * because the Consumer is raw, a value that is not BillingAccounts fails the cast with
 * ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.BillingAccounts;

import io.reactivex.functions.Consumer;

final class SupportFormBillingAccountsConsumer implements Consumer {
    private final SupportFormPresenterImpl presenter;

    public SupportFormBillingAccountsConsumer(final SupportFormPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object accounts) {
        presenter.mPresenter.onBillingAccountsLoaded((BillingAccounts) accounts);
    }
}
