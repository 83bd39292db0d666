/*
 * Bridges CardSelectionListener to CreditCardSelectorView: each selection change calls the static
 * handleCardSelection with the selector and card item view captured at construction.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.creditcardselector.CreditCardSelectorView;
import com.meldalio.oneapp.payment.elements.TokenizedCardItemView;

public final class CardSelectorCallback implements CardSelectionListener {

    private final CreditCardSelectorView selectorView;
    private final TokenizedCardItemView cardItemView;

    public CardSelectorCallback(CreditCardSelectorView selector, TokenizedCardItemView itemView) {
        selectorView = selector;
        cardItemView = itemView;
    }

    @Override
    public final void onCardSelectionChanged(Boolean selected) {
        // The boxed Boolean is passed on unchanged, null included.
        CreditCardSelectorView.handleCardSelection(selectorView, cardItemView, selected);
    }
}
