/*
 * Success callback of submitPaymentMethod. The emitted item is ignored, and the view held in the
 * presenter's mPresenter receives onSubmitStarted.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class CardSuccessConsumer implements Consumer {

    private final CreditCardPresenterImpl presenter;

    public CardSuccessConsumer(CreditCardPresenterImpl creditCardPresenterImpl) {
        presenter = creditCardPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        presenter.mPresenter.onSubmitStarted();
    }
}
