/*
 * Click handler bound to one card view and one bill document, both fixed at construction; each
 * click calls BillDocumentCardListItemView.onDocumentClicked with that pair, ignoring which View
 * was clicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.billdocuments.elements.BillDocumentCardListItemView;
import com.meldalio.oneapp.billing.data.entity.bill.BillDocument;

public final class DocumentClickListener implements View.OnClickListener {
    private final BillDocumentCardListItemView cardView;
    private final BillDocument document;

    public DocumentClickListener(BillDocumentCardListItemView view, BillDocument document) {
        this.cardView = view;
        this.document = document;
    }

    @Override
    public final void onClick(View view) {
        BillDocumentCardListItemView.onDocumentClicked(cardView, document);
    }
}
