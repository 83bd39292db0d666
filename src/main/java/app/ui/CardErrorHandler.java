/*
 * Used as the doOnError step of submitPaymentMethod. It casts the item to Throwable and shows it
 * through showError on the view held in the presenter's mPresenter.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class CardErrorHandler implements Consumer {

    private final CreditCardPresenterImpl presenter;

    public CardErrorHandler(CreditCardPresenterImpl creditCardPresenterImpl) {
        presenter = creditCardPresenterImpl;
    }

    @Override
    public final void accept(Object throwable) {
        presenter.mPresenter.showError((Throwable) throwable);
    }
}
