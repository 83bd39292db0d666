/*
 * Click handler that hands the card view, the wrapped listener and the clicked View to
 * BillDocumentCardListItemView.forwardClick, so handling runs through the card's static method.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.billdocuments.elements.BillDocumentCardListItemView;

public final class CardClickForwarder implements View.OnClickListener {
    private final BillDocumentCardListItemView cardView;
    private final View.OnClickListener listener;

    public CardClickForwarder(BillDocumentCardListItemView view, View.OnClickListener listener) {
        this.cardView = view;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        BillDocumentCardListItemView.forwardClick(cardView, listener, view);
    }
}
