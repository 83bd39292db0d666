/*
 * Error callback passed to subscribe in submitPaymentMethod. It casts the received object to
 * Throwable and shows it through showError on the view held in the presenter's mPresenter field.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class CardPinErrorConsumer implements Consumer {

    private final CreditCardPresenterImpl presenter;

    public CardPinErrorConsumer(CreditCardPresenterImpl creditCardPresenterImpl) {
        presenter = creditCardPresenterImpl;
    }

    @Override
    public final void accept(Object throwable) {
        presenter.mPresenter.showError((Throwable) throwable);
    }
}
