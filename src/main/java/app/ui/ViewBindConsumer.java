/*
 * Holds the credit card view given at construction; accept ignores every value it receives.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ViewBindConsumer implements Consumer<Object>
{
    private final CreditCardContracts.CreditCardView view;

    public ViewBindConsumer(CreditCardContracts.CreditCardView view)
    {
        this.view = view;
    }

    @Override
    public final void accept(Object value) {

    }
}
