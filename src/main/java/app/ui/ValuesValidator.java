package app.ui;

import java.util.List;

/**
 * Passes a card number whose brand is one of the accepted ones.
 */
public class ValuesValidator extends StringValidator {

    protected final List<PaymentMethodOption> acceptedCards;

    public ValuesValidator(List<PaymentMethodOption> acceptedCards) {
        this.acceptedCards = acceptedCards;
    }

    @Override
    public boolean validate(String target) {
        return target != null && acceptedCards.contains(PaymentMethodOption.fromValue(target));
    }
}
