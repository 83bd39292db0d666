/*
 * Click handler for a bill document card that captures the actions object, the list item and the
 * document when it is built, then forwards all three to DocumentActions.onDocumentClicked on each
 * click. The clicked View itself is not passed on.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.billdocuments.BillDocumentsActivity;
import com.meldalio.oneapp.billing.data.entity.bill.BillDocument;

public final class BillDocumentDownloadClickListener implements View.OnClickListener {
    private final CardItem item;
    private final BillDocument document;
    private final BillDocumentsActivity.DocumentActions actions;

    public BillDocumentDownloadClickListener(BillDocumentsActivity.DocumentActions actions, CardItem item, BillDocument document) {
        this.actions = actions;
        this.item = item;
        this.document = document;
    }

    @Override
    public final void onClick(View view) {
        BillDocumentsActivity.DocumentActions.onDocumentClicked(actions, item, document);
    }
}
