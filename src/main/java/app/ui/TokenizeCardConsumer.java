/*
 * Starts the CVV-only tokenization on each value it receives. It raises the presenter's
 * tokenizeCardPending flag so the returned nonce is taken as the first phase, then sends a
 * CardBuilder that holds only the CVV.
 */
package app.ui;

import com.braintreepayments.api.models.CardBuilder;

import io.reactivex.functions.Consumer;

final class TokenizeCardConsumer implements Consumer<Object> {

    private final CardPaymentPresenter presenter;

    public TokenizeCardConsumer(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        presenter.tokenizeCardPending = true;
        presenter.mView.showCardNumberError();

        CardBuilder cardBuilder = new CardBuilder();
        cardBuilder = cardBuilder.cvv(presenter.mView.getCvvField().getText());
        // validate(false) asks Braintree not to validate this partial card.
        cardBuilder = cardBuilder.validate(false);

        PaymentMethodType2 paymentMethodType = presenter.mView.getPaymentMethodType();
        CardTokenizer.tokenize(paymentMethodType, cardBuilder, new CardTokenizeCallback(paymentMethodType));
    }
}
